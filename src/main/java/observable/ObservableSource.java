/*
 * Abstract base that gives each subclass its own DataSetObservable for registering and notifying
 * observers.
 */
package observable;

import android.database.DataSetObservable;

public abstract class ObservableSource {
  public final DataSetObservable observable = new DataSetObservable();
}
