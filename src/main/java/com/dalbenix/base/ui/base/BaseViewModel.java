/*
 * Base for view models that call the API through the shared ApiImpl and tie each request's
 * subscription to the model's lifetime.
 */
package com.dalbenix.base.ui.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.dalbenix.base.net.ApiImpl;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Requests added with addDisposable are cancelled when the view model is cleared.
 */
public class BaseViewModel extends AndroidViewModel {
    protected ApiImpl api = ApiImpl.get();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // dispose cancels every request added so far, and any disposable added afterwards is
        // disposed at once.
        compositeDisposable.dispose();
    }
}
