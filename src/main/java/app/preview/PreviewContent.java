/*
 * A two-argument composable lambda that renders stored content through a ComposeViewAdapter. The
 * constructor decides its kind: the three-argument form sets kind 1, the two-argument form sets
 * kind 0. For kind 0, invoke runs the composer's S check on the changed flags and, if S accepts,
 * records the composition through the adapter's g field. Any other kind calls adapter.a directly
 * with a fixed flag value.
 */
package app.preview;

import androidx.compose.runtime.internal.a_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.u_2;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import app.func.Function2;
import app.helper.GeneralUtilKt;
import app.lang.Unit;

public final class PreviewContent
  implements Function2
{
  public final int kind;
  public final ComposeViewAdapter adapter;
  public final a_2 content;
  
  /**
   * The overload value is not stored. Calling this constructor at all is what selects kind 1.
   */
  public PreviewContent(ComposeViewAdapter adapter, a_2 content, int overload)
  {
    this.kind = 1;
    this.adapter = adapter;
    this.content = content;
  }
  
  public PreviewContent(ComposeViewAdapter adapter, a_2 content)
  {
    this.kind = 0;
    this.adapter = adapter;
    this.content = content;
  }
  
  @Override
  public final Object invoke(Object composerArg, Object changedArg)
  {
    int kind = this.kind;
    a_2 content = this.content;
    ComposeViewAdapter adapter = this.adapter;
    o_2 composer = (o_2)composerArg;
    Integer changed = (Integer)changedArg;
    Unit result;
    switch (kind)
    {
    default:
      {
        // A null changed value throws a NullPointerException here, before the adapter is called.
        changed.getClass();
        int adapterFlags = ComposeViewAdapter.s;
        // The incoming changed flags are not passed on. u_2.K(7) provides the flag argument
        // instead.
        adapter.a(content, composer, u_2.K(7));
        result = Unit.INSTANCE;
        break;
      }
    case 0:
      {
        int changedValue = changed;
        int adapterFlags = ComposeViewAdapter.s;
        // shouldCompose is false only when the low two bits equal 2. For example, changed 6 gives
        // 6 & 3 = 2, so it is false; changed 7 gives 3, so it is true. Bit 0 goes to S separately
        // as forceFlag.
        boolean shouldCompose = (changedValue & 3) != 2;
        int forceFlag = changedValue & 1;
        t_2 composerImpl = (t_2)composer;
        if (composerImpl.S(forceFlag, shouldCompose))
        {
          q1_2 key = v_2.a;
          GeneralUtilKt.recordComposition(adapter.g, content, composerImpl, 0);
        }
        else
          composerImpl.V();
        result = Unit.INSTANCE;
      }
    }
    
    return result;
  }
}
