// Stand-in for Unity Ads' SCAR IScarLoadListener (a type only).
package com.unity3d.scar.adapter.common.scarads;

public interface IScarLoadListener {
}
