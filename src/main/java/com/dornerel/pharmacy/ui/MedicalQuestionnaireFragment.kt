/*
 * Loads the medical questions through VaccinesRepository the first time the view model has none
 * and shows them in QuestionsAdapter under one header row. The adapter receives its list through
 * BindableAdapter.setData, and each question row binds a MedicalQuestionModel whose answer is null
 * while unanswered. When the view model signals to continue, customerData receives three things:
 * every question, only the answered ones as Answer entries, and whether all of them were answered.
 */
package com.dornerel.pharmacy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.coreui.adapter.BindableAdapter
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.databinding.MedicalQuestionnaireFragmentBinding
import com.dornerel.pharmacy.databinding.MedicalQuestionnaireHeaderBinding
import com.dornerel.pharmacy.databinding.QuestionViewBinding
import com.dornerel.pharmacy.listener.ScreenType
import com.dornerel.pharmacy.model.Answer
import com.dornerel.pharmacy.model.MedicalQuestionModel
import com.dornerel.pharmacy.pharmacylist.ui.attachToHome
import com.dornerel.pharmacy.pharmacylist.ui.next
import com.dornerel.pharmacy.repository.VaccinesRepository
import com.dornerel.pharmacy.util.ACTION_SKIP_STEP_6
import com.dornerel.pharmacy.util.AnalyticsScreen
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.viewmodel.MedicalQuestionnaireViewModel

/** The medical questions asked before a vaccination, answered yes or no; they may be skipped. */
class MedicalQuestionnaireFragment : PharmacyBaseFragment() {
    lateinit var binding: MedicalQuestionnaireFragmentBinding
    lateinit var viewModel: MedicalQuestionnaireViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        attachToHome()
        viewModel = ViewModelProvider(
            this, MedicalQuestionnaireViewModel.Factory(requireContext(), Banners.getCurrentBanner(), VaccinesRepository(requireContext()))
        ).get(MedicalQuestionnaireViewModel::class.java)
        binding = MedicalQuestionnaireFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.questionsRecyclerView.adapter = QuestionsAdapter()
        binding.viewModel = viewModel
        binding.skipButton.setOnClickListener {
            PharmacyDataHelper.trackAction(ACTION_SKIP_STEP_6, AnalyticsScreen.MEDICAL_QUESTIONNAIRE)
            next(ScreenType.CONFIRMATION)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PharmacyDataHelper.trackState(AnalyticsScreen.MEDICAL_QUESTIONNAIRE)
        // Questions already held by the view model, for example after the view was recreated, are
        // not fetched again, so the answers given so far are kept.
        if (viewModel.questionsList.isEmpty()) {
            // A status other than success leaves the list empty, and a success with null data
            // gives an empty list.
            viewModel.fetchQuestionsListData().observe(viewLifecycleOwner) {
                if (it.status == DataWrapper.STATUS.SUCCESS) viewModel.questionsList = it.data ?: ArrayList()
            }
        }
        viewModel.navigateToNextScreen.observe(viewLifecycleOwner) {
            PharmacyDataHelper.customerData?.let { data ->
                data.medicalQuestionnaireData = viewModel.questionsList
                // For example, with questions indexed 1, 2 and 3 and only 1 and 3 answered, this
                // gives two Answer entries with indexes 1 and 3, and filled is false.
                data.medicalQuestionnaireAnswers = ArrayList(viewModel.questionsList.filter { q -> q.answer != null }
                    .map { q -> Answer(q.index, q.answer) })
                // An empty list counts as filled, since all is true when there are no elements.
                data.medicalQuestionnaireFilled = viewModel.questionsList.all { q -> q.answer != null }
            }
            next(ScreenType.CONFIRMATION)
        }
    }

    /** The questionnaire's introduction, then one row per question. */
    class QuestionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BindableAdapter<List<MedicalQuestionModel>> {
        private var questions: List<MedicalQuestionModel> = emptyList()

        override fun setData(data: List<MedicalQuestionModel>) {
            questions = data
            notifyDataSetChanged()
        }

        /**
         * Position 0 is the header, and every other position p shows questions[p - 1].
         */
        override fun getItemViewType(position: Int) = if (position == 0) HEADER else QUESTION

        /**
         * Without questions not even the header is shown; for example, 4 questions give 5 rows.
         */
        override fun getItemCount() = if (questions.isEmpty()) 0 else questions.size + 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == HEADER) {
                // The header has nothing to bind, so a bare holder without a kept binding is
                // enough.
                object : RecyclerView.ViewHolder(MedicalQuestionnaireHeaderBinding.inflate(inflater, parent, false).root) {}
            } else {
                QuestionHolder(QuestionViewBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is QuestionHolder) {
                // executePendingBindings applies the model at once, so a recycled row does not
                // briefly show its previous question.
                holder.binding.medicalQuestionModel = questions[position - 1]
                holder.binding.executePendingBindings()
            }
        }

        class QuestionHolder(val binding: QuestionViewBinding) : RecyclerView.ViewHolder(binding.root)

        companion object {
            private const val HEADER = 0
            private const val QUESTION = 1
        }
    }
}
