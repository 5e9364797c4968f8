/*
 * Extends Glide's request manager h so that the typed entry points hand out GlideRequestBuilder
 * and every options object passed to q reaches h as a GlideRequestOptions. b, c, f, j, k and l
 * cast what h returns, and a is overridden to construct GlideRequestBuilder itself.
 */
package com.obretro.util.glide_settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.h;

import java.io.File;

import unnamed.BaseRequestOptions;
import unnamed.Lifecycle;
import unnamed.RequestManagerTreeNode;

/**
 * {@link h} that creates {@link GlideRequestBuilder} requests.
 */
public class GlideRequestManager extends h {

    public GlideRequestManager(com.bumptech.glide.b glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> b() {
        return (GlideRequestBuilder<Bitmap>) super.b();
    }

    @Override
    public GlideRequestBuilder<Drawable> c() {
        return (GlideRequestBuilder<Drawable>) super.c();
    }

    @Override
    public GlideRequestBuilder<File> f() {
        return (GlideRequestBuilder<File>) super.f();
    }

    @Override
    public GlideRequestBuilder<Drawable> j(Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.j(uri);
    }

    @Override
    public GlideRequestBuilder<Drawable> k(File file) {
        return (GlideRequestBuilder<Drawable>) super.k(file);
    }

    @Override
    public GlideRequestBuilder<Drawable> l(String string) {
        return (GlideRequestBuilder<Drawable>) super.l(string);
    }

    @Override
    protected void q(BaseRequestOptions requestOptions) {
        // Options that are already GlideRequestOptions pass straight through; any other options
        // are applied onto a fresh GlideRequestOptions through its a, so both branches give h this
        // project's options type.
        if (requestOptions instanceof GlideRequestOptions) {
            super.q(requestOptions);
        } else {
            super.q(new GlideRequestOptions().a(requestOptions));
        }
    }

    /**
     * Builds the builder directly rather than through h's a, passing the inherited fields n and o
     * along with this manager; the casts in b, c, f, j, k and l succeed only for builders of this
     * class.
     */
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> a(Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(n, this, resourceClass, o);
    }

}
