// Stand-in for MVPArms' AppModule (the library is not served): only its Gson configuration, which a
// ConfigModule hands to GlobalConfigModule.Builder.
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;

public abstract class AppModule {

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }
}
