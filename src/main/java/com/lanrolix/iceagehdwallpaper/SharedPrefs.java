/*
 * Keeps app settings as key-value pairs in one preferences file, each setter paired with a getter
 * on the same key. Getters return a fixed default until their setter has committed a value;
 * changing a key string makes earlier saved values unreachable.
 */
package com.lanrolix.iceagehdwallpaper;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {
	
	 
    private SharedPreferences appSharedPrefs;
    /**
     * Created once in the constructor and reused by every setter, so each commit also writes
     * anything else staged on it.
     */
    private SharedPreferences.Editor prefsEditor;
 
    /**
     * All accessors share the "PREFS" file, private to this app, and one editor.
     * Each setter commits synchronously before returning.
     */
    public SharedPrefs(Context ctx) {
        this.appSharedPrefs = ctx.getSharedPreferences("PREFS", Context.MODE_PRIVATE);
        this.prefsEditor = appSharedPrefs.edit();
    }
    
    public void setTime(String val){
    	
    	prefsEditor.putString("time",val);
    	prefsEditor.commit();
    }
    public String getTime(){
    	return appSharedPrefs.getString("time", "");
    }
    
    public void saveserviceFlag(boolean val){
    	
    	prefsEditor.putBoolean("flag",val);
    	prefsEditor.commit();
    	
    }
    
    /**
     * Autoboxes the primitive; false when the flag was never saved.
     */
    public Boolean getserviceFlag(){
    	return appSharedPrefs.getBoolean("flag", false);
    }
    
    public void saveRateFlag(boolean val){
    	
    	prefsEditor.putBoolean("rate",val);
    	prefsEditor.commit();
    	
    }
    
    public Boolean getRateFlag(){
    	return appSharedPrefs.getBoolean("rate", false);
    }
    
    
    /**
     * Stores under key "thread", read back by getstopThread.
     */
    public void stopThread(boolean val){
    	
    	prefsEditor.putBoolean("thread",val);
    	prefsEditor.commit();
    	
    }
    
    public Boolean getstopThread(){
    	
    	return appSharedPrefs.getBoolean("thread",false);
    }
    
    
    public void saveBtnChecked(String flag){
    	prefsEditor.putString("btn",flag);
    	prefsEditor.commit();
    }
    
    public String getBtnChecked(){
    	
    	// Returns "per" until saveBtnChecked has stored a value.
    	return appSharedPrefs.getString("btn", "per");
    }
    
    public void saveItemSelected(String time){
    	prefsEditor.putString("item", time);
    	prefsEditor.commit();
    }
    
    public String getItemSelected(){
    	// Returns "5 Sec" until saveItemSelected has stored a value.
    	return appSharedPrefs.getString("item","5 Sec");
    }
    
    public void setPlaying(boolean check){
    	prefsEditor.putBoolean("playing", check);
    	prefsEditor.commit();
    }
    
    public Boolean getPlaying(){
    	return appSharedPrefs.getBoolean("playing",false);
    }
    
    public void saveFirstTimeEMail(boolean check){
    	prefsEditor.putBoolean("EmailFlag", check);
    	prefsEditor.commit();
    }
    
    /**
     * Primitive boolean, unlike the other flag getters; false until saveFirstTimeEMail runs.
     */
    public boolean getFirstTimeEmail(){
    	return  appSharedPrefs.getBoolean("EmailFlag", false);
    }
    
    public void saveMins(int val){
    	prefsEditor.putInt("milli", val);
    	prefsEditor.commit();
    }
    
   /**
    * Returns 1 until saveMins has stored a value under key "milli".
    */
   public int getMins(){
    	return appSharedPrefs.getInt("milli", 1);
    }
   
   public void setRandomFunc(boolean val){
	   prefsEditor.putBoolean("random", val);
	   prefsEditor.commit();
   }
   
   public Boolean getRandomFunc(){
	   // False until setRandomFunc stores true.
	   return appSharedPrefs.getBoolean("random", false);
   }
   

}
