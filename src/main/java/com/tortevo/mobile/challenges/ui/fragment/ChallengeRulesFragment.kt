/*
 * Shows a challenge's rules text, or an empty state when there is none. The challenge arrives as a
 * Parcelable argument set by newInstance. onCreateView inflates the layout, and onActivityCreated
 * fills it once the view exists.
 */
package com.tortevo.mobile.challenges.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.core.util.StringUtils

class ChallengeRulesFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_challenge_rules, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both non-null assertions throw when the fragment was not built through newInstance,
        // since only that method stores the challenge.
        val challenge : Challenge? = arguments!!.getParcelable(BUNDLE_ARGS_CHALLENGE)
        // Both the stripped and the raw rules descriptions are handed to
        // StringUtils.getTextToDisplay, and its result decides which view shows.
        val rules : CharSequence? = StringUtils.getTextToDisplay(activity, challenge!!.rulesDescriptionHtmlStripped, challenge.rulesDescription)

        // TextUtils.isEmpty is true for null as well as zero length, so either result shows the
        // empty view.
        if (TextUtils.isEmpty(rules)) {
            view?.findViewById<View>(R.id.challenge_rules_container)?.setVisibility(View.GONE)
            view?.findViewById<View>(R.id.empty)?.setVisibility(View.VISIBLE)
        } else {
            view?.findViewById<View>(R.id.empty)?.setVisibility(View.GONE)
            view?.findViewById<View>(R.id.challenge_rules_container)?.setVisibility(View.VISIBLE)
            view?.findViewById<TextView>(R.id.challenge_rules)?.let {
                it.setText(rules)
                // LinkMovementMethod makes link spans in the rules text respond to taps.
                it.setMovementMethod(LinkMovementMethod.getInstance())
            }
        }
    }

    companion object {
        /**
         * The same key is used by newInstance to write and by onActivityCreated to read the
         * challenge.
         */
        private val BUNDLE_ARGS_CHALLENGE = "args_challenge"

        fun newInstance(challenge: Challenge): ChallengeRulesFragment {
            val fragment = ChallengeRulesFragment()
            val args = Bundle()
            args.putParcelable(BUNDLE_ARGS_CHALLENGE, challenge)
            fragment.arguments = args
            return fragment
        }
    }
}
