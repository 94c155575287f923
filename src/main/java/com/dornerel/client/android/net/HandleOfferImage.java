/*
 * Loads the image for one offer in the background and hands it to the screen that asked for it. It
 * first looks for a Base64 image cached in the database that matches the offer type. If there is
 * none, it downloads the image from the offer's link, decodes it, and writes a Base64 PNG copy
 * back to that same database. The NWTaskObj passed in carries the link, the id and the type, and
 * every exit sets its bitmap, with null meaning failure or cancellation. onPostExecute then passes
 * that holder to the adapter or fragment named by its adapter type.
 */
package com.dornerel.client.android.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;

import com.dornerel.client.android.adapter.OfferAdapter;
import com.dornerel.client.android.adapter.OfferExpandableAdapter;
import com.dornerel.client.android.db.ManufactureCouponDbManager;
import com.dornerel.client.android.db.PersonalizedDealDbManager;
import com.dornerel.client.android.db.WeeklySpecialItemDbManager;
import com.dornerel.client.android.libnet.NetworkConnection;
import com.dornerel.client.android.model.Offer;
import com.dornerel.client.android.ui.OfferItemDetailFragment;
import com.dornerel.client.android.util.LogAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.entity.BufferedHttpEntity;

public class HandleOfferImage extends AsyncTask<NWTaskObj,Void,NWTaskObj>
{
	private String TAG = "HandleOfferImage";
	/**
	 * Each offer type reads and writes its cached image through its own manager, and the type
	 * selects the manager both when reading and when writing back.
	 */
	private WeeklySpecialItemDbManager dbWSManager = new WeeklySpecialItemDbManager();
	private PersonalizedDealDbManager dbPDManager = new PersonalizedDealDbManager();
	private ManufactureCouponDbManager dbMCManager = new ManufactureCouponDbManager();

	@Override
	protected NWTaskObj doInBackground(NWTaskObj... imgHolder) {
		
		NetworkConnection myConn = new NetworkConnection();
		Bitmap bitmap = null;
		HttpResponse myResp = null;
		String image_data = null;
		
		String url = imgHolder[0].getLink();
		String offerId = imgHolder[0].getId();
		Offer.Type type = imgHolder[0].getOfferType();
		
		// Any other offer type leaves image_data null, so that type always goes to the network and
		// its result is never cached.
		if(type == Offer.Type.WeeklySpecial)
			image_data = dbWSManager.getImageFromOfferID(offerId);
		else if(type == Offer.Type.ExclusiveOffer)
			image_data = dbPDManager.getImageFromOfferID(offerId);
		else if(type == Offer.Type.ManufacturerCoupon)
			image_data = dbMCManager.getImageFromOfferID(offerId);
		
		// The cache lookup above runs first, but an empty link still returns no bitmap even when
		// the database holds an image for this offer.
		if(TextUtils.isEmpty(url) || isCancelled()){
			LogAdapter.verbose(TAG, "-----::URL field is empty.");
			imgHolder[0].setBitmap(null);
			return imgHolder[0];
		}
		
		// get image from DB if image exists in DB
		if(!TextUtils.isEmpty(image_data)){
			LogAdapter.verbose(TAG, "Got image from DB! So not downloading from NW.");
			try {
				byte[] by = image_data.getBytes();
				// DEFAULT flags match the encoding used when the image is stored below, so
				// anything this task cached can be decoded here.
				byte[] bytarray = Base64.decode(image_data, Base64.DEFAULT);
				// decodeByteArray returns null for bytes that are not a decodable image, and that
				// null is passed on as the bitmap rather than treated as an error.
				bitmap = BitmapFactory.decodeByteArray(bytarray, 0, bytarray.length);
			}
			catch(Exception ex){
				LogAdapter.verbose(TAG, "-----::Image Error::"+ ex.getMessage());
				imgHolder[0].setBitmap(null);
				return imgHolder[0];
			}
			imgHolder[0].setBitmap(bitmap);
			return imgHolder[0];
		}

		LogAdapter.verbose(TAG, "No image in DB! So downloading from NW.");
		
		// Try to fetch HttpResponse
		myResp = myConn.Execute(NetworkConnection.BITMAP, url,null,null,null);
		if(myResp == null || isCancelled()){
			LogAdapter.verbose(TAG, "getting image HttpResponse is null or user cancelled the process");
			imgHolder[0].setBitmap(null);
			return imgHolder[0];
		}
		
		int statusCode = myResp.getStatusLine().getStatusCode();
		
		// Any code above 299 counts as failure, including redirects such as 304, so only 1xx and
		// 2xx responses are decoded.
		if(statusCode > 299 || isCancelled()){
			LogAdapter.verbose(TAG, "-----::Error::Got status code::"+ statusCode);
			imgHolder[0].setBitmap(null);
			return imgHolder[0];
		}
		
		//Decode wrapped HttpEntity
		try{
			HttpEntity entity = myResp.getEntity();
			// The entity is buffered into memory first, so decodeStream reads from a complete,
			// repeatable stream.
			BufferedHttpEntity bufferedHttpEntity = new BufferedHttpEntity(entity);
			bitmap = BitmapFactory.decodeStream(bufferedHttpEntity.getContent());
		}catch(IOException e){
			LogAdapter.verbose(TAG, "Error:" + e + ":" + e.getMessage());
			LogAdapter.error(TAG, LogAdapter.stack2string(e));
		}catch(Exception ex){
			LogAdapter.verbose(TAG, "Error:" + ex + ":" + ex.getMessage());
			LogAdapter.error(TAG, LogAdapter.stack2string(ex));
		}
		
		// Set before the cancellation check, and reset to null there if the task was cancelled
		// meanwhile.
		imgHolder[0].setBitmap(bitmap);
		
		if(isCancelled()){
			LogAdapter.verbose(TAG, "-----::user cancelled the process");
			imgHolder[0].setBitmap(null);
			return imgHolder[0];
		}
		if(bitmap != null){
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			// PNG is lossless, so the quality argument has no effect and the cached copy matches
			// the decoded bitmap.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
			byte[] byteArray = stream.toByteArray();
			
			String byteBitmap = new String(Base64.encode(byteArray, Base64.DEFAULT));
			
			if(type == Offer.Type.WeeklySpecial)
				dbWSManager.updateWeeklySpecialItemInDb(offerId, byteBitmap);
			else if(type == Offer.Type.ExclusiveOffer)
				dbPDManager.updatePersonalizedDealItemInDb(offerId, byteBitmap);
			else if(type == Offer.Type.ManufacturerCoupon)
				dbMCManager.updateManufactureCouponItemInDb(offerId, byteBitmap);
			
			// The holder already carries the bitmap from the assignment above.
			return imgHolder[0];
		}
		else{
			LogAdapter.verbose(TAG, "-----::bitmap is NULL");
			imgHolder[0].setBitmap(null);
			return imgHolder[0];
		}
	}
	
	@Override
	protected void onPostExecute(NWTaskObj imageHolder) {
		// The stored object is cast according to the adapter type, and an unrecognised type does
		// nothing. A mismatched object causes a ClassCastException, which is logged and not
		// rethrown.
		try{
			if(imageHolder.getType() == NWTaskObj.AdapterType.OfferAdapter) {
				OfferAdapter myRef = (OfferAdapter)imageHolder.getObject();
				myRef.onFetchImage(imageHolder);
			} else if(imageHolder.getType() == NWTaskObj.AdapterType.OfferExpandableAdapter) {
				OfferExpandableAdapter myRef = (OfferExpandableAdapter)imageHolder.getObject();
				myRef.onFetchImage(imageHolder);
			} else if(imageHolder.getType() == NWTaskObj.AdapterType.DetailsScreen) {
				OfferItemDetailFragment myRef = (OfferItemDetailFragment)imageHolder.getObject();
				myRef.onFetchImage(imageHolder);
			}
		}
		catch(Exception ex){
			LogAdapter.error(TAG, LogAdapter.stack2string(ex));
		}
	}
}
