/*
 * A package fragment for built-in declarations. It passes its name, storage, source, proto
 * fragment and marker unchanged to the ChartDataSetter base. It adds only a COMPANION constant and
 * a descriptive toString.
 */
package app.builtins;

import app.heatmap.ChartDataSetter;
import app.descriptors.MarkerHolder;
import app.fragments.CardClickListener;
import app.metadata.ModuleInfo;
import app.names.HiltEntryPoint;
import app.storage.ImageSourceDialogListener;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$PackageFragment;

public final class BuiltInsPackageFragment
  extends ChartDataSetter
  implements CardClickListener
{
  public static final ReviewEditResultAction COMPANION = new ReviewEditResultAction(0);
  
  @Override
  public final String toString()
  {
    // The text joins the fqName field held by the base class with whatever the helper call returns
    // for this fragment.
    return "builtins package fragment for " + this.fqName + " from "
        + kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.j(this);
  }
  
  public BuiltInsPackageFragment(HiltEntryPoint fqName, ImageSourceDialogListener storage, MarkerHolder src, ProtoBuf$PackageFragment from, ModuleInfo marker)
  {
    super(fqName, storage, src, from, marker);
  }
}
