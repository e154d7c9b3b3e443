package com.tortevo.mobile.contacts.loader;

import android.content.Context;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;

/**
 * One club from the stored clubs (null when it is not stored), loaded again when the storage changes.
 */
public class CompanyLoader extends AbstractLoader<Company> {

    private final String clubUuid;

    public CompanyLoader(Context context, String clubUuid) {
        super(context, StorageContract.CONTENT_URI);
        this.clubUuid = clubUuid;
    }

    @Override
    public Company loadInBackground() {
        return TortevoApplication.getComponent().companiesDao().getCompany(clubUuid);
    }
}
