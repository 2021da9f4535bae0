// Stand-in for MVPArms' Glide image-loader strategy (the library is not served): the image loader
// the framework is configured with; the app loads no image through it.
package com.jess.arms.http.imageloader.glide;

public class b {
}
