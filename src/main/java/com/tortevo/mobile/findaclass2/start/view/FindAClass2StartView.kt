/*
 * Switches the start screen between three states (loading, content and error) over views it looks
 * up once in initViewComponents. Each public show method goes through show, which makes exactly
 * one of the three groups visible. The retry button passes its click to the actions listener.
 */
package com.tortevo.mobile.findaclass2.start.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.findaclass2.start.presenter.IFindAClass2StartActionsListener
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * Progress while the clubs load, then the content; on failure the error message and the retry button
 * (view_find_a_class2_start, whose views it looks up itself: the app module's binding mapper is not in yet).
 */
@ScreenScope
class FindAClass2StartView @Inject constructor() :
    BaseView<IFindAClass2StartActionsListener>(R.layout.view_find_a_class2_start), IFindAClass2StartView {

    /**
     * These are set in initViewComponents, and any show call made before it fails because these
     * lateinit views are still unset.
     */
    private lateinit var progress: View
    private lateinit var content: View
    private lateinit var errorView: View
    private lateinit var errorMessage: TextView
    private lateinit var retryButton: Button

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        progress = rootView.findViewById(R.id.progress)
        content = rootView.findViewById(R.id.content)
        errorView = rootView.findViewById(R.id.error_view)
        errorMessage = rootView.findViewById(R.id.error_message)
        retryButton = rootView.findViewById(R.id.retry_button)
        retryButton.setText(R.string.retry)
        // With no actions listener attached, the click does nothing.
        retryButton.setOnClickListener { actionsListener?.onRetryClick() }
        // The screen opens in the loading state.
        showProgress()
    }

    override fun showProgress() = show(progress = true, content = false, error = false)

    override fun showContent() = show(progress = false, content = true, error = false)

    override fun showError(message: String) {
        errorMessage.text = message
        show(progress = false, content = false, error = true)
    }

    private fun show(progress: Boolean, content: Boolean, error: Boolean) {
        this.progress.visibility = if (progress) View.VISIBLE else View.GONE
        this.content.visibility = if (content) View.VISIBLE else View.GONE
        errorView.visibility = if (error) View.VISIBLE else View.GONE
        // The message and the retry button follow the error flag together with the error
        // container, so they hide whenever progress or content shows.
        errorMessage.visibility = if (error) View.VISIBLE else View.GONE
        retryButton.visibility = if (error) View.VISIBLE else View.GONE
    }
}
