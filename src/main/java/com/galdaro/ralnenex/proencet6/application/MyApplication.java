/*
 * Application subclass that holds a process-wide key/value map, which any component can read and
 * write through get and put.
 */
package com.galdaro.ralnenex.proencet6.application;

import com.jallatix.omg.txxxxxt.androidsdklib.SdkApplication;

import java.util.HashMap;

public class MyApplication extends SdkApplication {
	private HashMap<String, Object> pendingValues;
	private HashMap<String, Object> values;
	
    public Object get(String key){
        return values.get(key);
    }
    
    public void put(String key, Object value){
        values.put(key, value);
    }
    @Override
    public void onCreate() {
    	super.onCreate();
    	// The maps are created in onCreate, so a get or put that runs before onCreate would use a
    	// null map.
    	if(pendingValues == null){
    		pendingValues = new HashMap<String,Object>();
    	}
    	if(values == null){
    		values = new HashMap<String,Object>();
    	}
    }
}
