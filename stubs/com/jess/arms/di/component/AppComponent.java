// Stand-in for MVPArms' AppComponent (the library is not served): the app-wide objects its
// AppDelegate builds from the ConfigModules' options.
package com.jess.arms.di.component;

import okhttp3.OkHttpClient;

/**
 * Only the OkHttpClient here, unlike MVPArms, whose component also offers Gson and Retrofit.
 */
public interface AppComponent {

    OkHttpClient okHttpClient();
}
