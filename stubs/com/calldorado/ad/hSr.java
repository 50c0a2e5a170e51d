// Stand-in for the Calldorado caller-ID SDK (not served): base of an ad loader; loads nothing.
package com.calldorado.ad;

import android.content.Context;
import android.view.ViewGroup;

import app.ads.AdEvent;

import com.calldorado.ad.data_models.AdProfileModel;

public abstract class hSr {
    /** Context. */
    public Context vIY;
    /** The placement's profile. */
    public AdProfileModel RI9;
    /** Listener for the load result. */
    public qHQ F1g;

    public hSr(Context context, AdProfileModel adProfileModel) {
        vIY = context;
        RI9 = adProfileModel;
        F1g = new qHQ();
    }

    /** Starts a load. */
    public abstract void hSr(Context context);

    /** The ad's view, or null. */
    public abstract ViewGroup F1g();

    /** Whether there is an ad view. */
    public abstract boolean nmA();

    /** Releases the ad. */
    public void hSr() {
    }

    public AdProfileModel Qmq() {
        return RI9;
    }

    public qHQ qHQ() {
        return F1g;
    }

    public String A_G() {
        return RI9 == null ? null : RI9.m;
    }

    public void hSr(AdEvent event) {
    }

    public void hSr(F1g.Qmq error) {
    }

    public void hSr(Context context, AdProfileModel model, String event, String trackingId) {
    }

    public void hSr(Context context, AdProfileModel model, String provider, String adUnitId, String trackingId) {
    }

    public void hSr(Context context, AdProfileModel model, String event, String provider, String adUnitId, String trackingId) {
    }

    public void DAG() {
    }

    public void DAG(Context context, String provider) {
    }
}
