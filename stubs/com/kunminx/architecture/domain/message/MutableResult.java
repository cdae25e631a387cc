// Stand-in for UnPeek-LiveData (com.kunminx.architecture.domain.message), not served here: a MutableLiveData whose
// observers get only values set after they began observing (no replay of an earlier value). Java, so that Kotlin
// keeps `value` as a settable property.
package com.kunminx.architecture.domain.message;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class MutableResult<T> extends MutableLiveData<T> {
  private int version;

  @Override
  public void setValue(T value) {
    version++;
    super.setValue(value);
  }

  @Override
  public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
    super.observe(owner, fresh(observer));
  }

  @Override
  public void observeForever(@NonNull Observer<? super T> observer) {
    super.observeForever(fresh(observer));
  }

  /** Passes on only values set after this call. */
  private Observer<T> fresh(Observer<? super T> observer) {
    int since = version;
    return value -> {
      if (version > since) observer.onChanged(value);
    };
  }
}
