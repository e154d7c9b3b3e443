/*
 * Keeps the last domain object given to setDataToDisplay and shows it as the flat row list that
 * transformData builds from it, so one model can produce mixed row types.
 */
package com.tortevo.mobile.core.presentation.adapter;

import java.util.List;

public abstract class MVPTransformAdapter<Domain> extends MVPAdapter3<Object> implements ITransformDaraAdapter<Domain> {

    protected Domain domainData;

    @Override
    public void setDataToDisplay(Domain data) {
        this.domainData = data;
        setData(transformData(data));
    }

    public Domain getDataToDisplay() {
        return domainData;
    }

    protected abstract List<Object> transformData(Domain data);
}
