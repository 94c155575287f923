/*
 * Drives a medical questionnaire screen through data binding. Questions come from
 * VaccinesRepository as a flow, turned into LiveData collected on the IO dispatcher; callers
 * observe it and may store the list in questionsList. navigateToNextScreen() fires a single-shot
 * event, and Factory builds the view model from a context, banner and repository.
 */
package com.dornerel.pharmacy.viewmodel

import android.content.Context
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.BR
import com.dornerel.pharmacy.model.MedicalQuestionModel
import com.dornerel.pharmacy.repository.VaccinesRepository
import com.dornerel.pharmacy.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers

class MedicalQuestionnaireViewModel(val context: Context,val banner: Banners, private val vaccinesRepository: VaccinesRepository) : BaseObservableViewModel() {
    var headerView: MedicalQuestionModel? = null

    val navigateToNextScreen by lazy { SingleLiveEvent<Any>() }

    @Bindable
    var questionsList: ArrayList<MedicalQuestionModel> = ArrayList()
        set(value) {
            field = value
            // Notifying after the assignment makes bound layouts re-read the new list; without it
            // they keep showing the old one.
            notifyPropertyChanged(BR.questionsList)
        }



    fun fetchQuestionsListData(): LiveData<DataWrapper<ArrayList<MedicalQuestionModel>>> {
            return liveData {
                // emitSource forwards each repository emission to the LiveData returned to the
                // caller.
                emitSource(
                        vaccinesRepository.fetchQuestionsList().asLiveData(Dispatchers.IO).map { it }
                )
        }
    }






    class Factory(
        var context: Context,
        private val banner: Banners,
        private val vaccinesRepository: VaccinesRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The requested modelClass is ignored, so this factory always returns this view model
            // type.
            return MedicalQuestionnaireViewModel(context, banner, vaccinesRepository) as T
        }
    }

    fun navigateToNextScreen() {
        navigateToNextScreen.call()
    }
}
