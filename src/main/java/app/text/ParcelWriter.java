/*
 * A thin wrapper over an obtained Parcel, used by ClipDataBuilder to serialize spans. The parcel
 * field is public, and callers recycle and replace it between spans.
 */
package app.text;

import android.os.Parcel;

import app.units.ResetFlagAction;
import app.units.SkipReadStatusAction;
import app.units.TextUnitKinds;

public final class ParcelWriter
{
  public Parcel parcel = Parcel.obtain();
  
  public final void writeByte(byte value)
  {
    this.parcel.writeByte(value);
  }
  
  public final void writeFloat(float value)
  {
    this.parcel.writeFloat(value);
  }
  
  /**
   * Writes a kind byte: 0 when the type bits are 0, 1 for KIND_A, 2 for KIND_B, and 0 for any
   * other kind. The float follows whenever the type bits are nonzero, so an unmatched nonzero kind
   * writes byte 0 followed by a float.
   */
  public final void writeTextUnit(long value)
  {
    long l = ResetFlagAction.typeBits(value);
    SkipReadStatusAction kinds = TextUnitKinds.COMPANION;
    
    int i = 0;
    kinds.getClass();
    if (!TextUnitKinds.equalsBits(l, 0L))
    {
      kinds.getClass();
      if (TextUnitKinds.equalsBits(l, TextUnitKinds.KIND_A))
        i = 1;
      else
      {
        kinds.getClass();
        if (TextUnitKinds.equalsBits(l, TextUnitKinds.KIND_B))
          i = 2;
      }
    }
    writeByte((byte)i);
    long l2 = ResetFlagAction.typeBits(value);
    kinds.getClass();
    if (!TextUnitKinds.equalsBits(l2, 0L)) {
      writeFloat(ResetFlagAction.floatValue(value));
    }
  }
}
