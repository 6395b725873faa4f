package com.evlanor.massandroidsdk;

import com.evlanor.massadjust.MassAdjust;

//归因层可调度的接口
public class AttributionClassNames {
    //归因层接口名字符串
    public static String[] attributionClassNames={
            MassAdjust.class.getName(),
    };
}
