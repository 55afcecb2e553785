/*
 * Each write helper must be matched by its read counterpart in the same order on the Parcel.
 * writeInt sends a marker byte 0 for null, or 1 followed by the int, and readInt checks that byte
 * first. writeSet stores the set as a string array that readSet turns back into a HashSet.
 */
package com.brimerio.android.util;

import android.os.Parcel;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Utility class that simplifies Android serialisation of different data types.
 */
public class ParcelUtils {
  public static void writeInt(Parcel dest, Integer i) {
    dest.writeByte((byte) (i == null ? 0 : 1));
    if (i != null) {
      dest.writeInt(i);
    }
  }

  public static Integer readInt(Parcel in) {
    byte hasValue = in.readByte();
    if (hasValue != 0) {
      return in.readInt();
    } else {
      return null;
    }
  }

  public static void writeSet(Parcel dest, Set<String> set) {
    dest.writeStringArray(set == null ? null : set.toArray(new String[set.size()]));
  }

  public static Set<String> readSet(Parcel in) {
    String[] roles = in.createStringArray();
    // A null array reads back as an empty set, so a null set does not survive the round trip.
    return roles == null ? new HashSet<String>() : new HashSet<>(Arrays.asList(roles));
  }
}
