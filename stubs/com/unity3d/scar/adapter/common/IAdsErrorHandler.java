// Stand-in for Unity Ads' SCAR IAdsErrorHandler (a type only).
package com.unity3d.scar.adapter.common;

public interface IAdsErrorHandler {
}
