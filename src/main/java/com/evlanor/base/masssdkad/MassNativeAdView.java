/*
 * FrameLayout that holds a native ad loader and an ad, both typed as Object, and tears them down
 * by reflection. massremoveAndDestroy looks up the ad class by the name in MassStrings, calls the
 * loader's destroy method with the ad and then the no-argument one, removes all children and
 * detaches the view from its parent. If any step throws, it is logged and the remaining steps are
 * skipped. Both references are cleared in every case, so a second call does nothing.
 */
package com.evlanor.base.masssdkad;

import android.content.Context;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.evlanor.base.util.MassStrings;

import java.lang.reflect.Method;

public class MassNativeAdView extends FrameLayout {
    private Object maxNativeAdLoader;
    private Object maxAd;

    public MassNativeAdView(@NonNull Context context,Object loader,Object ad) {
        super(context);
        maxNativeAdLoader = loader;
        this.maxAd = ad;
    }

    public void massremoveAndDestroy(){
        if(this.maxNativeAdLoader != null && this.maxAd != null){
            try{
                Class<?> maxNativeAdClass = Class.forName(MassStrings.max_ad_class);
                Class<?> maxNativeAdLoaderClass = maxNativeAdLoader.getClass();
                // getDeclaredMethod finds only methods declared on the loader's runtime class
                // itself, with this exact parameter type. An inherited method is not found and
                // ends up in the catch block.
                Method destroyMethod = maxNativeAdLoaderClass.getDeclaredMethod(MassStrings.destroy_method_with_arg,maxNativeAdClass);
                destroyMethod.invoke(maxNativeAdLoader,maxAd);
                Method destroyLoaderMethod = maxNativeAdLoaderClass.getDeclaredMethod(MassStrings.destroy_method_with_arg);
                destroyLoaderMethod.invoke(maxNativeAdLoader);
                int childCount = this.getChildCount();
                // Removes children from the last index down, so each removal leaves the indices
                // still to be visited unchanged.
                for(int ia = childCount - 1; ia >= 0; ia--){
                    View v = this.getChildAt(ia);
                    this.removeView(v);
                }
                // The cast requires the parent to be a ViewGroup; any other parent throws
                // ClassCastException, which the catch below logs.
                if(this.getParent() != null){
                    ((ViewGroup)this.getParent()).removeView(this);
                }
            }catch (Exception se){
                Log.e(MassStrings.log_tag, MassStrings.destroy_native_ad_view_failed, se);
            }
        }
        this.maxNativeAdLoader = null;
        this.maxAd = null;
    }

    /**
     * Returns the layout params as set, so a dimension can be MATCH_PARENT (-1) or WRAP_CONTENT
     * (-2) rather than pixels. Returns null before any layout params are assigned.
     */
    public Size massgetViewSize(){
        ViewGroup.LayoutParams p = this.getLayoutParams();
        if(p != null){
            return new Size(p.width,p.height);
        }
        return null;
    }

}
