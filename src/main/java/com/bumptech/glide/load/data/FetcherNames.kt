package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri

// Glide's data fetchers under the names the app's decompiled loader factories use.

/** Glide's DataFetcher. */
typealias pfF814omYoT4N3iV9L86O9c_2 = DataFetcher<*>

/** The fetcher of an asset path: kind 0 streams it, any other kind opens a file descriptor. */
fun ELkbvXPqHGD4jJkPY6fI_2(assetManager: AssetManager, path: String, kind: Int): DataFetcher<*> =
    if (kind == 0) StreamAssetPathFetcher(assetManager, path) else FileDescriptorAssetPathFetcher(assetManager, path)

/** The fetcher of a content URI: kind 0 streams it, any other kind opens a file descriptor. */
fun Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2(resolver: ContentResolver, uri: Uri, kind: Int): DataFetcher<*> =
    if (kind == 0) StreamLocalUriFetcher(resolver, uri) else FileDescriptorLocalUriFetcher(resolver, uri)
