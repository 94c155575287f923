/*
 * Covers the My List tab: adding, checking off and syncing an item, and deleting one local item
 * among items that look alike. Items go into ShoppingListDbManager's table either through the UI
 * or by direct inserts. Syncing pushes them to the stub server's first account, and the server's
 * ids are then written back to the local rows.
 */
package com.dornerel.client.android

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ExpandableListView
import com.dornerel.client.android.db.ShoppingListDbManager
import com.dornerel.client.android.model.MyListItem
import com.dornerel.client.android.model.MyListTextItem
import com.dornerel.client.android.settings.GlobalSettings
import com.dornerel.client.android.ui.TabMyListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.ClientRoutes

class ClientMyListTest : ClientTestBase() {
    @Test
    fun addCheckOffAndSyncTheList() {
        signInFromMore()
        click(R.id.my_list_button)
        val view = waitFor<TabMyListFragment>().requireView()
        // listTs becomes non-zero once the first list sync is done, so the item added below is not
        // caught up in that sync.
        waitUntil("first sync") { GlobalSettings.GetSingltone().listTs != 0L }

        shadowOf(activity).clickMenuItem(R.id.menuAddFreeFormText)
        val text = view.findViewById<EditText>(R.id.mylist_AddNewFFtext)
        text.setText("Eggs")
        // The Done action on the editor commits the free-form text as a new list item.
        text.onEditorAction(EditorInfo.IME_ACTION_DONE)
        settle()
        val list = view.findViewById<ExpandableListView>(R.id.mylist_listView)
        waitUntil("item shown") { list.expandableListAdapter.groupCount == 1 }
        list.expandGroup(0)
        // The ExpandableListView builds its row views only after it is measured and laid out, so
        // childCount stays 0 without this.
        list.measure(0, 0); list.layout(0, 0, 320, 800); settle()
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.mylist_itemText)?.text?.toString() == "Eggs" }
        row.findViewById<android.view.View>(R.id.mylist_checkBox).performClick()
        // isChecked is stored as an integer, where 1 means checked.
        assertEquals(1, ShoppingListDbManager().getShoppingListItemFromDb(null)!!.single().isChecked)

        shadowOf(activity).clickMenuItem(R.id.menuSyncButton)
        val account = ClientRoutes.accounts[0]
        waitUntil("synced") { account.list.size == 1 }
        assertEquals("Eggs", account.list[0].get("textItem").asString)
        assertTrue(account.list[0].get("checked").asBoolean)
        // After the sync the local row takes the id the server gave it, which is 1 for the first
        // item.
        waitUntil("server id stored") { ShoppingListDbManager().getShoppingListItemFromDb(null)!!.single().shoppingListItemID == 1 }
    }

    @Test
    fun deletingALocalItemKeepsTheOthersOfTheSameTime() {
        // two items added on the device, stamped in the same millisecond as Clear Checks stamps them
        for (name in listOf("Eggs", "Milk")) {
            // Both rows get id -1 and update date 1000, so a delete matched on either value alone
            // would remove both. Only Milk surviving shows that just the chosen row went.
            val item = MyListItem()
            item.setMyText(name)
            item.setTextItem(MyListTextItem().apply { setText(name) })
            item.setItemType(0)
            item.setIsDeleted(0)
            item.setItemStatus(0)
            item.setShoppingListItemID(-1)
            item.setCategoryName(MyListTextItem.getCategory())
            item.setUpdateDate(1_000L)
            ShoppingListDbManager().insertShoppingListItemToDb(item)
        }
        click(R.id.my_list_button)
        val view = waitFor<TabMyListFragment>().requireView()
        // Edit mode shows the delete check boxes used below.
        shadowOf(activity).clickMenuItem(R.id.menuEditListButton)
        settle()
        val list = view.findViewById<ExpandableListView>(R.id.mylist_listView)
        list.expandGroup(0)
        list.measure(0, 0); list.layout(0, 0, 320, 800); settle()
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.mylist_itemText)?.text?.toString() == "Eggs" }
        row.findViewById<android.view.View>(R.id.mylist_deleteCheckBox).performClick()
        view.findViewById<android.view.View>(R.id.mylist_button_delete).performClick()
        settle()
        assertEquals(listOf("Milk"), ShoppingListDbManager().getShoppingListItemFromDb(null)?.map { it.myText })
    }
}
