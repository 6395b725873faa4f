package com.evlanor.massandroidsdk;

import com.evlanor.base.util.MassStrings;

//归因层可调度的接口
public class AttributionClassNames {
    //归因层接口名字符串
    public static String[] attributionClassNames={
            MassStrings.attribution_interface_class,
    };
}
