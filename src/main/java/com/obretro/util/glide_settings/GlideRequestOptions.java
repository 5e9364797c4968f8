/*
 * Holds Glide request options as a final subtype of BaseRequestOptions whose chainable setters
 * return GlideRequestOptions, so option chains keep this type. Each override hands its arguments
 * to the same BaseRequestOptions method and casts the result, keeping no state of its own.
 * GlideRequestManager.q passes every options object it receives to h as an instance of this class,
 * either unchanged or by applying it onto a new instance with a.
 */
package com.obretro.util.glide_settings;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.f;
import com.bumptech.glide.load.resource.bitmap.g;

import unnamed.BaseRequestOptions;
import unnamed.DiskCacheStrategy;
import unnamed.Option;
import unnamed.Priority;
import unnamed.Transformation;

/**
 * Request options that {@link GlideRequestManager} applies.
 */
public final class GlideRequestOptions extends BaseRequestOptions {

    @Override
    public GlideRequestOptions i(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.i(diskCacheStrategy);
    }

    @Override
    public GlideRequestOptions j(g strategy) {
        return (GlideRequestOptions) super.j(strategy);
    }

    @Override
    public GlideRequestOptions k(int resourceId) {
        return (GlideRequestOptions) super.k(resourceId);
    }

    @Override
    public GlideRequestOptions l(Drawable drawable) {
        return (GlideRequestOptions) super.l(drawable);
    }

    @Override
    public GlideRequestOptions m(com.bumptech.glide.load.b format) {
        return (GlideRequestOptions) super.m(format);
    }

    @Override
    public GlideRequestOptions S() {
        return (GlideRequestOptions) super.S();
    }

    @Override
    public GlideRequestOptions T() {
        return (GlideRequestOptions) super.T();
    }

    @Override
    public GlideRequestOptions U() {
        return (GlideRequestOptions) super.U();
    }

    @Override
    public GlideRequestOptions W() {
        return (GlideRequestOptions) super.W();
    }

    @Override
    public GlideRequestOptions Z(int width, int height) {
        return (GlideRequestOptions) super.Z(width, height);
    }

    @Override
    public GlideRequestOptions a0(int resourceId) {
        return (GlideRequestOptions) super.a0(resourceId);
    }

    @Override
    public GlideRequestOptions b0(Drawable drawable) {
        return (GlideRequestOptions) super.b0(drawable);
    }

    @Override
    public GlideRequestOptions c0(f priority) {
        return (GlideRequestOptions) super.c0(priority);
    }

    /**
     * Y links the option's value type to y, so a value of the wrong type for the option does not
     * compile.
     */
    @Override
    public <Y> GlideRequestOptions i0(Option<Y> option, Y y) {
        return (GlideRequestOptions) super.i0(option, y);
    }

    @Override
    public GlideRequestOptions k0(Priority priority) {
        return (GlideRequestOptions) super.k0(priority);
    }

    @Override
    public GlideRequestOptions l0(float sizeMultiplier) {
        return (GlideRequestOptions) super.l0(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions m0(boolean isCacheable) {
        return (GlideRequestOptions) super.m0(isCacheable);
    }

    @Override
    public GlideRequestOptions n0(Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.n0(transformation);
    }

    @Override
    public GlideRequestOptions s0(boolean isCacheable) {
        return (GlideRequestOptions) super.s0(isCacheable);
    }

    /**
     * GlideRequestManager.q calls this as new GlideRequestOptions().a(other), with o being the
     * foreign options object. The result is cast back, so q hands h a GlideRequestOptions in
     * either of its branches.
     */
    @Override
    public GlideRequestOptions a(com.bumptech.glide.request.a<?> o) {
        return (GlideRequestOptions) super.a(o);
    }

    @Override
    public GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    /**
     * Because the class is final, this cast succeeds only when BaseRequestOptions.clone yields
     * exactly a GlideRequestOptions; otherwise it fails with ClassCastException.
     */
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions h(Class<?> clazz) {
        return (GlideRequestOptions) super.h(clazz);
    }
}
