/*
 * Pairs a title string with an Android LinearLayout reference. The constructor sets only the
 * title, so getLl_rv_item returns null until setLl_rv_item is called.
 */
package com.norvador.security.databean;

import android.widget.LinearLayout;

public class ParkingList {
    private String Title;
    private LinearLayout ll_rv_item;

    public ParkingList(String data){
        Title = data;
    }

    public String getTitle(){
        return(Title);
    }

    public void setTitle(String data){
        Title = data;
    }

    public LinearLayout getLl_rv_item(){
        return(ll_rv_item);
    }

    public void setLl_rv_item(LinearLayout item){
        ll_rv_item = item;
    }


}
