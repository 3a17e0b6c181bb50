/*
 * Builds the one Retrofit client for the app's HTTP API and supplies the threading step that its
 * Observables go through. getDefault creates an ApiService on first use from a Retrofit instance
 * that reads JSON with Gson and returns RxJava Observables. ioMain is composed onto those
 * Observables so the call runs off the main thread.
 */
package com.xj.premiere.api;

import com.xj.premiere.R;
import com.xj.premiere.global.MyApplication;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Api {
    /**
     * Filled on the first getDefault call and then shared by every caller for the life of the
     * process.
     */
    private static ApiService apiService;

    /**
     * Built once; the base URL is the string resource api_base_url.
     */
    public static synchronized ApiService getDefault() {
        // The method is synchronized on the class, so this check-and-create runs once even when
        // two threads call together. MyApplication.onCreate must already have set the context that
        // getAppContext returns.
        if (apiService == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(MyApplication.getAppContext().getString(R.string.api_base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            apiService = retrofit.create(ApiService.class);
        }
        return apiService;
    }

    /** Models' requests run on the io scheduler; their answers arrive on the main thread. */
    public static <T> Observable.Transformer<T, T> ioMain() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // subscribeOn moves the HTTP call to the io pool, and observeOn delivers the
                // answer on the main thread where views can be touched.
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
