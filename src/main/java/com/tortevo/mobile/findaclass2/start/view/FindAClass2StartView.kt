package com.tortevo.mobile.findaclass2.start.view

import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ViewFindAClass2StartBinding
import com.tortevo.mobile.findaclass2.start.presenter.IFindAClass2StartActionsListener
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/** Progress while the clubs load, then the content; on failure the error message and the retry button. */
@ScreenScope
class FindAClass2StartView @Inject constructor() :
    DataBindingView<ViewFindAClass2StartBinding, Any, IFindAClass2StartActionsListener>(R.layout.view_find_a_class2_start),
    IFindAClass2StartView {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        binding.retryButton.setText(R.string.retry)
        binding.retryButton.setOnClickListener { actionsListener?.onRetryClick() }
        showProgress()
    }

    override fun showProgress() = show(progress = true, content = false, error = false)

    override fun showContent() = show(progress = false, content = true, error = false)

    override fun showError(message: String) {
        binding.errorMessage.text = message
        show(progress = false, content = false, error = true)
    }

    private fun show(progress: Boolean, content: Boolean, error: Boolean) {
        binding.progress.visibility = if (progress) View.VISIBLE else View.GONE
        binding.content.visibility = if (content) View.VISIBLE else View.GONE
        binding.errorView.visibility = if (error) View.VISIBLE else View.GONE
        binding.errorMessage.visibility = if (error) View.VISIBLE else View.GONE
        binding.retryButton.visibility = if (error) View.VISIBLE else View.GONE
    }
}
