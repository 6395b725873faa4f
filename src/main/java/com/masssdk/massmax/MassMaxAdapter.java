package com.masssdk.massmax;

/**
 * The MAX adapter at the class name MassAndroidSDK looks up by reflection (AdapterClassNames).
 */
public class MassMaxAdapter extends com.evlanor.massmax.MassMaxAdapter {
}
