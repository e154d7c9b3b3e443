/*
 * Base for a part of a challenge's screen. Subclasses implement show. The challenge is read from
 * the arguments parcelable on each access. onChallengeUpdated stores the newer copy in the
 * arguments, so a recreated view shows it. It draws at once only while a view exists; otherwise
 * onViewCreated draws the stored copy later. Injection in onAttach must come before onCreateView,
 * which uses sectionView.
 */
package com.tortevo.mobile.challenges2.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.ChallengeUpdateListener
import com.tortevo.mobile.core.presentation.view.BaseView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * A part of a challenge's screen (overview, goal, rules, ...): shows the challenge of its arguments on its injected
 * view, and again each time a newer copy arrives.
 */
abstract class ChallengeFragment<V : BaseView<*>> : Fragment(), ChallengeUpdateListener {

    @Inject
    lateinit var sectionView: V

    protected val challenge: Challenge
        get() = requireArguments().getParcelable(ARG_CHALLENGE)!!

    protected abstract fun show(challenge: Challenge)

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        sectionView.initViewComponents(requireContext(), container, false)
        return sectionView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        show(challenge)
    }

    override fun onChallengeUpdated(challenge: Challenge) {
        requireArguments().putParcelable(ARG_CHALLENGE, challenge)
        // No view exists before onCreateView or after onDestroyView; the stored copy is shown once
        // one is created.
        if (view != null) {
            show(challenge)
        }
    }

    companion object {
        const val ARG_CHALLENGE = "challenge"

        /**
         * Replaces any arguments already set with a bundle that holds only the challenge.
         */
        fun <F : Fragment> F.withChallenge(challenge: Challenge): F =
            apply { arguments = Bundle().apply { putParcelable(ARG_CHALLENGE, challenge) } }
    }
}
