/*
 * Gives a subtype of Glide's request builder g whose chainable methods return GlideRequestBuilder
 * rather than g, so a chain of calls keeps this type to its last step. Each override passes its
 * arguments unchanged to the method of the same name in g and casts what comes back, and the class
 * keeps no state of its own. GlideRequestManager.a builds instances, handing over the glide
 * object, itself as request manager, the resource class and its context. GlideRequestManager's b,
 * c, f, j, k and l cast the builders they get from h to this type.
 */
package com.obretro.util.glide_settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.f;
import com.bumptech.glide.g;
import com.bumptech.glide.h;
import com.bumptech.glide.i;

import java.io.File;

import unnamed.DiskCacheStrategy;
import unnamed.Option;
import unnamed.Priority;
import unnamed.Target;
import unnamed.Transformation;

/**
 * The type argument is the resourceClass given to GlideRequestManager.a, such as Bitmap, Drawable
 * or File. The class part of every cast below is checked at run time, so a g method that returned
 * an object of another class would fail with ClassCastException at the call.
 */
public class GlideRequestBuilder<TranscodeType> extends g<TranscodeType> {

    /**
     * Package-private, so code outside this package obtains builders only through
     * GlideRequestManager; all four arguments go to g's constructor unchanged.
     */
    GlideRequestBuilder(com.bumptech.glide.b glide, h requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> t0(Target<TranscodeType> target) {
        return (GlideRequestBuilder<TranscodeType>) super.t0(target);
    }

    /**
     * The copy from clone is cast back as well, so a cloned request can be changed further without
     * losing this type; the cast does not change which object is returned.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> h(Class<?> clazz) {
        return (GlideRequestBuilder<TranscodeType>) super.h(clazz);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> i(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.i(diskCacheStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> j(com.bumptech.glide.load.resource.bitmap.g downsampleStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.j(downsampleStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> k(int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.k(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> l(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.l(drawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> G0(Target<TranscodeType> target) {
        return (GlideRequestBuilder<TranscodeType>) super.G0(target);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> H0(Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.H0(uri);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> I0(File file) {
        return (GlideRequestBuilder<TranscodeType>) super.I0(file);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> J0(Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.J0(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> K0(String string) {
        return (GlideRequestBuilder<TranscodeType>) super.K0(string);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> T() {
        return (GlideRequestBuilder<TranscodeType>) super.T();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> U() {
        return (GlideRequestBuilder<TranscodeType>) super.U();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> W() {
        return (GlideRequestBuilder<TranscodeType>) super.W();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> Z(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.Z(width, height);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a0(int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.a0(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b0(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.b0(drawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c0(f priority) {
        return (GlideRequestBuilder<TranscodeType>) super.c0(priority);
    }

    /**
     * Y ties the option's value type to the value y, so the compiler rejects a value of the wrong
     * type for the option.
     */
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> i0(Option<Y> option, Y y) {
        return (GlideRequestBuilder<TranscodeType>) super.i0(option, y);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> k0(Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.k0(priority);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> l0(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.l0(sizeMultiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> m0(boolean isCacheable) {
        return (GlideRequestBuilder<TranscodeType>) super.m0(isCacheable);
    }

    /**
     * Any g is accepted as the thumbnail request, not only a GlideRequestBuilder; only the builder
     * returned here is cast.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> O0(g<TranscodeType> thumbnailRequest) {
        return (GlideRequestBuilder<TranscodeType>) super.O0(thumbnailRequest);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> n0(Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.n0(transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> P0(i<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.P0(transitionOptions);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> s0(boolean isCacheable) {
        return (GlideRequestBuilder<TranscodeType>) super.s0(isCacheable);
    }

    /**
     * The wildcard parameter lets options objects of any self type through to g's a, and the
     * result is cast back like the others.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.request.a<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.a(requestOptions);
    }
}
