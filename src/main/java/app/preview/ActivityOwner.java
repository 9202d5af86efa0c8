/*
 * Provides the androidx.activity owner interface for a ComposeViewAdapter. c() returns a back
 * dispatcher that is created once per instance. getLifecycle reads the lifecycle through the
 * adapter's o field on every call.
 */
package app.preview;

import androidx.activity.d0;
import androidx.activity.z_2;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.lifecycle.Lifecycle;

public final class ActivityOwner
  implements d0
{
  public final z_2 backDispatcher;
  public final ComposeViewAdapter adapter;
  
  public ActivityOwner(ComposeViewAdapter adapter)
  {
    this.adapter = adapter;
    // No fallback Runnable is supplied to the dispatcher.
    this.backDispatcher = new z_2((Runnable)null);
  }
  
  @Override
  public final z_2 c()
  {
    return this.backDispatcher;
  }
  
  @Override
  public final Lifecycle getLifecycle()
  {
    return this.adapter.o.a;
  }
}
