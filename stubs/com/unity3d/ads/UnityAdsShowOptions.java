package com.unity3d.ads;

/**
 * Plain stand-in for the Unity Ads show options. It carries nothing the stand-in service reads.
 */
public final class UnityAdsShowOptions {
}
