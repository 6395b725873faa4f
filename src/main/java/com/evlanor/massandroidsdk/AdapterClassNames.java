package com.evlanor.massandroidsdk;

import com.evlanor.base.util.MassStrings;

//适配层可调度的接口
public class AdapterClassNames {
    //适配层的接口名字符串
    public static String[] adapterClassNames={
            MassStrings.adapter_interface_class
    };
}
