/*
 * Starts optional modules named in a fixed list, in array order. Each class is looked up by name,
 * created through Class.newInstance and initialized with the activity, config and static info
 * passed to loadModules. Because a missing class is only logged, the list can name classes the app
 * does not bundle. Nothing is returned and the loaded modules are not kept here, so each module
 * must register itself during massinit if it needs to be reached later.
 */
package com.evlanor.massandroidsdk;

import android.app.Activity;
import android.util.Log;

import com.evlanor.base.MassConfig;
import com.evlanor.base.MassStaticInfo;
import com.evlanor.base.MassModule;
import com.evlanor.base.util.MassStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//调度模块
public class ModuleLoader {
    //可调度的外挂模块
    public static String[] moduleClassNames={
        MassStrings.firebase_main_module,
        MassStrings.facebook_upload_logger,
        MassStrings.facebook_share_impl
    };
    /**
     * Loads each module in array order by reflection and calls massinit on it. A missing,
     * non-instantiable or inaccessible class is logged and skipped, and the next module still
     * loads. Other exceptions, such as a class not implementing MassModule or a failure
     * inside massinit, leave the loop and stop the remaining modules.
     */
    public static void loadModules(Activity activity, MassConfig config, MassStaticInfo massStaticInfo){
        new ArrayList();
        new ArrayList();
        for (String className: moduleClassNames) {
            //依次加载各个模块
            List<Object> bList;
            String checkValue;
            try {
                // Class.forName resolves the name, so an entry must be a fully qualified class
                // name.
                Class moduleClass = Class.forName(className);
                Map<String,Double> mdMap=new HashMap<String,Double>();mdMap.put("recon",(double)740);mdMap.put("dvdsub",(double)628);mdMap.put("crosshairs",(double)260);mdMap.put("filtering",(double)393);mdMap.put("minimized",(double)59);mdMap.put("rabbit",(double)788);
                mdMap.size();
                Log.d(MassAndroidSDK.logTag,MassStrings.model_factory_class_found+className);
                // newInstance needs an accessible no-argument constructor; the cast to MassModule
                // is not guarded, so a class that does not implement it throws here before
                // massinit.
                MassModule module= (MassModule) moduleClass.newInstance();
                List<Float> mList=new ArrayList<Float>();mList.add((float)331);mList.add((float)360);mList.add((float)915);
                module.massinit(activity,config,massStaticInfo);
                Map<String,Float> floatMap=new HashMap<String,Float>();floatMap.put("longest",(float)135);floatMap.put("catching",(float)930);floatMap.put("rdjpgcom",(float)52);floatMap.put("complication",(float)609);floatMap.put("good",(float)568);
                floatMap.get("e");
                continue;
            }catch (ClassNotFoundException e){
                Log.d(MassAndroidSDK.logTag,MassStrings.model_factory_class_not_found+className);
                bList=new ArrayList<Object>();bList.add(false);bList.add(false);bList.add(false);bList.add(true);
                checkValue="3";
            } catch (IllegalAccessException e) {
                Log.e(MassAndroidSDK.logTag,MassStrings.model_factory_illegal_access+className);
                continue;
            } catch (InstantiationException e) {
                Log.e(MassAndroidSDK.logTag,MassStrings.model_factory_instantiation+className);
                bList=new ArrayList<Object>();bList.add((double)881);bList.add((double)994);
                checkValue="5";
            }
            bList.contains(checkValue);
        }
    }
}
