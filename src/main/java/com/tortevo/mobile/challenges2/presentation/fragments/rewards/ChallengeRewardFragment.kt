/*
 * Shows a single tappable section titled with the rewards string; a tap starts the activity from
 * the injected intents factory. It reuses the shared section layout and needs no challenge or
 * arguments.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.rewards

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/** A link to the rewards (when the brand has extended rewards and the feature shows the link). */
class ChallengeRewardFragment : Fragment() {

    @Inject
    lateinit var intentsFactory: ITortevoIntentsFactory

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so intentsFactory is set before the view is built and
        // clicked.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.view_challenge2_section, container, false).apply {
            findViewById<TextView>(R.id.section_title).setText(R.string.challenge_reward)
            // The whole section root takes the click, not only the title.
            setOnClickListener { startActivity(intentsFactory.rewardsExtendedIntent()) }
        }

    companion object {
        fun newInstance() = ChallengeRewardFragment()
    }
}
