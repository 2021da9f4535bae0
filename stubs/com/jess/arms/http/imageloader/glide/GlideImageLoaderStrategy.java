// Stand-in for MVPArms' GlideImageLoaderStrategy (the library is not served): the image loader
// the framework is configured with; the app loads no image through it.
package com.jess.arms.http.imageloader.glide;

public class GlideImageLoaderStrategy {
}
