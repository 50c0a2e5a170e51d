// Stand-in for the Calldorado caller-ID SDK (not served): the generated binding of its native-ad layout.
package com.calldorado.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Unlike a generated data-binding class, this stub has no static inflate or bind methods, so
 * instances come only from subclasses calling the protected constructor.
 */
public abstract class CdoNativeAdLayout2Binding extends ViewDataBinding {
    public final NativeAdView nativeTemplateRoot;
    public final View nativeTemplateTopSpaceView;
    public final TextView nativeTemplate1TitleTv;
    public final TextView nativeTemplate1SponsoredTv;
    public final TextView nativeTemplate1BodyTv;
    public final Button nativeTemplate1CtaBtn;
    public final MediaView nativeTemplate1Media;
    public final TextView nativeTemplateDfpAttributionTv;

    protected CdoNativeAdLayout2Binding(View root, NativeAdView nativeTemplateRoot, View nativeTemplateTopSpaceView,
            TextView nativeTemplate1TitleTv, TextView nativeTemplate1SponsoredTv, TextView nativeTemplate1BodyTv,
            Button nativeTemplate1CtaBtn, MediaView nativeTemplate1Media, TextView nativeTemplateDfpAttributionTv) {
        super(root);
        this.nativeTemplateRoot = nativeTemplateRoot;
        this.nativeTemplateTopSpaceView = nativeTemplateTopSpaceView;
        this.nativeTemplate1TitleTv = nativeTemplate1TitleTv;
        this.nativeTemplate1SponsoredTv = nativeTemplate1SponsoredTv;
        this.nativeTemplate1BodyTv = nativeTemplate1BodyTv;
        this.nativeTemplate1CtaBtn = nativeTemplate1CtaBtn;
        this.nativeTemplate1Media = nativeTemplate1Media;
        this.nativeTemplateDfpAttributionTv = nativeTemplateDfpAttributionTv;
    }
}
