/*
 * Describes what the Plus1 screen shows: a State plus one model per content sub-view. The fields
 * are independent and all start null. Nothing here checks that the model matching the state is
 * present, so state INVITATION with a null invitationViewModel is accepted.
 */
package com.tortevo.mobile.qlt_plus1.viewmodel;

public class Plus1ViewModel {
    /**
     * Null until setState runs; none of LOADING, ERROR, EMPTY, INVITATION and PARTNER is a
     * default.
     */
    private com.tortevo.mobile.qlt_plus1.adapter.QltPlus1DataAdapter.State state;
    /**
     * LOADING and ERROR have no model of their own here; the other three states each have one.
     */
    private com.tortevo.mobile.qlt_plus1.viewmodel.PartnerViewModel partnerViewModel;
    private com.tortevo.mobile.qlt_plus1.viewmodel.InvitationViewModel invitationViewModel;
    private com.tortevo.mobile.qlt_plus1.viewmodel.EmptyViewModel emptyViewModel;


    public com.tortevo.mobile.qlt_plus1.adapter.QltPlus1DataAdapter.State getState() {
        return state;
    }

    public void setState(com.tortevo.mobile.qlt_plus1.adapter.QltPlus1DataAdapter.State state) {
        this.state = state;
    }

    public com.tortevo.mobile.qlt_plus1.viewmodel.PartnerViewModel getPartnerViewModel() {
        return partnerViewModel;
    }

    public void setPartnerViewModel(com.tortevo.mobile.qlt_plus1.viewmodel.PartnerViewModel partnerViewModel) {
        this.partnerViewModel = partnerViewModel;
    }

    public com.tortevo.mobile.qlt_plus1.viewmodel.InvitationViewModel getInvitationViewModel() {
        return invitationViewModel;
    }

    public void setInvitationViewModel(com.tortevo.mobile.qlt_plus1.viewmodel.InvitationViewModel invitationViewModel) {
        this.invitationViewModel = invitationViewModel;
    }

    public com.tortevo.mobile.qlt_plus1.viewmodel.EmptyViewModel getEmptyViewModel() {
        return emptyViewModel;
    }

    public void setEmptyViewModel(com.tortevo.mobile.qlt_plus1.viewmodel.EmptyViewModel emptyViewModel) {
        this.emptyViewModel = emptyViewModel;
    }
}
