/*
 * Browses the SahihMuslim table in two steps on one screen: Kitablistfill lists each distinct
 * KITAB, and picking one calls baabfill, which loads that book's SNO values into baabarray and
 * shows the first ten. The more button (onClick) widens the shown slice by ten until it reaches
 * baabcontentlength, while totalsearch shows shown/total. Tapping a number finishes this activity
 * and starts Result with the book title as rpos and the list position as hpos. checkback records
 * which list is up, so Back either returns to the book list or leaves for MainMenu. A banner ad is
 * added when PixConfig allows it and destroyed in onDestroy.
 */
package com.zenleto.searchhadeesmuslim;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Viewk extends Activity  implements View.OnClickListener,AdListener{
	ListView listkitab,listbaab;
	/**
	 * Holds every label for the current book; the list shows only its first listincre entries, or
	 * fewer.
	 */
	String[] baabarray;
	int baabcontentlength;
	/**
	 * Title of the book whose numbers are shown, set by baabfill and read by the more button's
	 * list listener.
	 */
	String kitab=null;
	/**
	 * 0 while the book list is shown and 1 while a book's numbers are shown; onKeyDown branches on
	 * it.
	 */
	int checkback=0;
	/**
	 * How many numbers the list shows; baabfill resets it to 10 for each book and each more tap
	 * raises it by 10.
	 */
	int listincre=10;
	ImageButton more;
	TextView totalsearch;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewk);
		createAd();
		System.out.println("view start");
		// Sizes are fractions of the display, e.g. on 480x800 the lists become 408x432 pixels with
		// a 192-pixel top margin.
		int listwidth =getWindowWidth()*85/100;
		int listheight=getWindowHeight()*54/100;
		int listtop=getWindowHeight()*24/100;
		int moreheight=getWindowHeight()*6/100;
		int morewidth=getWindowWidth()*35/100;
		int moretop=getWindowHeight()*1/100;
		int totalheight=getWindowHeight()*5/100;
		int totalwidth=getWindowWidth()*20/100;
		int totalright=getWindowWidth()*4/100;
		int totaltop=getWindowHeight()*2/100;
		listkitab=(ListView)findViewById(R.id.viewlist1);
		RelativeLayout.LayoutParams kitabparams=new RelativeLayout.LayoutParams(listwidth,listheight);
		kitabparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		kitabparams.setMargins(0,listtop, 0, 0);
		listkitab.setLayoutParams(kitabparams);
		// A transparent cache hint keeps the list background showing while it scrolls.
		listkitab.setCacheColorHint(Color.TRANSPARENT);
		
		// Both lists get the same size and position, so whichever one is visible fills the same
		// spot.
		listbaab=(ListView)findViewById(R.id.viewlist2);
		RelativeLayout.LayoutParams baabparams=new RelativeLayout.LayoutParams(listwidth,listheight);
		baabparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		baabparams.setMargins(0,listtop, 0, 0);
		listbaab.setLayoutParams(baabparams);
		listbaab.setVisibility(View.GONE);
		listbaab.setCacheColorHint(Color.TRANSPARENT);
		
		more=(ImageButton)findViewById(R.id.morebtn);
		RelativeLayout.LayoutParams moreparams=new RelativeLayout.LayoutParams(morewidth,moreheight);
		// The button sits below the number list and totalsearch sits to its right, so the counter
		// is laid out beside it.
		moreparams.addRule(RelativeLayout.BELOW,R.id.viewlist2);
		moreparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		moreparams.setMargins(0,moretop, 0, 0);
		more.setLayoutParams(moreparams);
		more.setVisibility(View.GONE);
		more.setOnClickListener(this);
		
		totalsearch=(TextView)findViewById(R.id.totalsearch);
		RelativeLayout.LayoutParams totalparams=new RelativeLayout.LayoutParams(totalwidth,totalheight);
		totalparams.addRule(RelativeLayout.RIGHT_OF,R.id.morebtn);
		totalparams.addRule(RelativeLayout.BELOW,R.id.viewlist2);
		totalparams.setMargins(totalright, totaltop, 0, 0);
		totalsearch.setLayoutParams(totalparams);
		totalsearch.setVisibility(View.GONE);
		
		Kitablistfill();
	}
	public void Kitablistfill()
	{
       listkitab.setVisibility(View.VISIBLE);
       listbaab.setVisibility(View.GONE);
		
		Hadeesdb hdb=new Hadeesdb(this);
		Cursor cursorhdb=hdb.GetData("select DISTINCT KITAB from SahihMuslim ORDER BY SNO");
		cursorhdb.moveToFirst();
		startManagingCursor(cursorhdb); 
		int contentlength=cursorhdb.getCount();
		// One entry for each distinct KITAB row.
		String[] kitabarray=new String[contentlength];
		// Prefixing "" turns a null title into the text "null" rather than a null array entry.
		for(int i=0;i<=contentlength-1;i++){kitabarray[i]=""+cursorhdb.getString(0);
			System.out.println("kitab heading "+kitabarray[i]);
			cursorhdb.moveToNext();}
		
		stopManagingCursor(cursorhdb);
		if(hdb!=null)
			hdb.close();
		if(cursorhdb != null)
			cursorhdb.close();
		
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.kitablistxml, R.id.textViewItem, kitabarray);
			listkitab.setAdapter(adapter);
			listkitab.setOnItemClickListener(new AdapterView.OnItemClickListener(){
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
				
					// Set before filling, so Back now returns to the book list.
					checkback=1;
					baabfill(kitabarray[position]);		
		}			});
	}
	public void baabfill(String kitabtitle)       
	{   
		kitab=kitabtitle;
		listkitab.setVisibility(View.GONE);
		listbaab.setVisibility(View.VISIBLE);
		Hadeesdb hdb=new Hadeesdb(this);
		// sqlEscapeString quotes the title, so a title that contains an apostrophe still forms a
		// valid literal.
		Cursor cursorhdb=hdb.GetData("select SNO from SahihMuslim where KITAB ="+DatabaseUtils.sqlEscapeString(kitabtitle));
		cursorhdb.moveToFirst();
	    startManagingCursor(cursorhdb);
	    String qawlstr;
	    int baablistcount=10;
	    listincre=10;
	    totalsearch.setVisibility(View.VISIBLE);
		baabcontentlength=cursorhdb.getCount();
		// Up to ten numbers show at first; with ten or fewer, every number shows and the more
		// button stays hidden.
		if(baabcontentlength>10)
		{
			more.setVisibility(View.VISIBLE);
			totalsearch.setVisibility(View.VISIBLE);
		}
		else 
		{
			baablistcount=baabcontentlength;
			}
		baabarray=new String[baabcontentlength];
		for(int i=0;i<=baabcontentlength-1;i++){qawlstr=cursorhdb.getString(0);
		System.out.println("qawlstr "+qawlstr);
		// SNO values starting with Q are labelled as Qawl with every Q removed, e.g. "Q12" gives "
		// Hadees Qawl 12" and "12" gives " Hadees 12".
		if(qawlstr.substring(0, 1).matches("Q")){ qawlstr=qawlstr.replace("Q", "");
		baabarray[i]=" Hadees Qawl "+qawlstr;}else{baabarray[i]=" Hadees "+qawlstr;}
		System.out.println("kitab heading "+baabarray[i]);
			cursorhdb.moveToNext();}
		// The numbers are copied into baabarray, so the cursor and the helper can be closed.
		stopManagingCursor(cursorhdb);
		cursorhdb.close();
		hdb.close();
		
		
		String[] baablistarray=new String[baablistcount];
		for(int z=0;z<=baablistcount-1;z++)
		{
			baablistarray[z]=baabarray[z];
		}
		// For example, a book with 23 numbers starts as "10/23".
		totalsearch.setText(baablistcount+"/"+baabcontentlength);
		ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(Viewk.this,R.layout.kitablistxml2, R.id.textViewItem, baablistarray);
		listbaab.setAdapter(adapter2);
		listbaab.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Viewk.this.finish();
				Intent intent=new Intent(Viewk.this,Result.class);
				// Result gets the title and the tapped position, which counts from 0 in
				// baabarray's order.
				intent.putExtra("rpos", kitabtitle);
				intent.putExtra("hpos", position);
				startActivity(intent);
			}});
	
	}
	public int getWindowHeight() {
		int windowheight = getWindowManager().getDefaultDisplay().getHeight();
		return windowheight;
	}

	public int getWindowWidth() {
		int windowwidth = getWindowManager().getDefaultDisplay().getWidth();

		return windowwidth;
	}
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event)
	{
		if(keyCode==KeyEvent.KEYCODE_BACK){
			  if(checkback==0){
				  Viewk.this.finish();
				  Intent intent=new Intent(Viewk.this,MainMenu.class);	
				  startActivity(intent);}
			  else if(checkback==1){checkback=0;Kitablistfill();
			  more.setVisibility(View.GONE);
				totalsearch.setVisibility(View.GONE);
			  }}	 
		// Returning true for Back keeps the default handling from running.
		return keyCode==KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode,event);
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.morebtn:
			// For 23 numbers, the first tap makes 20 and shows "20/23"; the next makes 30, which
			// is over 23, so the else branch clamps to 23, hides the button and shows "23/23".
			listincre=listincre+10;
			String[] baablistarray;
			if(listincre<=baabcontentlength)
			{
				System.out.println("list increment "+listincre+baabcontentlength);
		    int z;
			baablistarray=new String[listincre];
			for(z=0;z<=listincre-1;z++)
			{
				baablistarray[z]=baabarray[z];
				System.out.println("list "+listincre+" baabarray "+baabarray[z]);
			}}
			else
			{
				listincre=baabcontentlength;
				System.out.println("list increment last "+listincre);
				more.setVisibility(View.INVISIBLE);
				int baablistmorecount = listincre;
				baablistarray=new String[baablistmorecount];
				for(int z=0;z<=baablistmorecount-1;z++)
				{
					baablistarray[z]=baabarray[z];
					System.out.println("list "+listincre+" baabarray "+baabarray[z]);
    			}
			}
			totalsearch.setText(listincre+"/"+baabcontentlength);	
			ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(Viewk.this,R.layout.kitablistxml2, R.id.textViewItem, baablistarray);
			listbaab.setAdapter(adapter2);
			// The new adapter replaces the old one, so the whole longer slice is rebuilt and gets
			// a fresh click listener.
			listbaab.setOnItemClickListener(new AdapterView.OnItemClickListener(){
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Viewk.this.finish();
					Intent intent=new Intent(Viewk.this,Result.class);
					// This listener is built outside baabfill, so the book title comes from kitab,
					// which baabfill stores.
					intent.putExtra("rpos", kitab);
					intent.putExtra("hpos", position);
					startActivity(intent);
			}});
			break;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		destroyAd();
	}
	
	private void createAd(){
		// adView stays null when ads are off, which destroyAd checks before releasing it.
		if(PixConfig.isShowads()){
			adView = new AdView(this, AdSize.BANNER, PixConfig.getAdId());
			RelativeLayout layout = (RelativeLayout)findViewById(R.id.pixatel_ad);
			layout.addView(adView);
			adView.setAdListener(this);
			adView.loadAd(new AdRequest());
		}
	}
	private void destroyAd(){
		if(adView!=null){
			adView.destroy();
		}
	}
	
	private AdView adView;

	@Override
	public void onDismissScreen(Ad arg0) {
		
	}

	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
		
	}

	@Override
	public void onLeaveApplication(Ad arg0) {
		
	}

	@Override
	public void onPresentScreen(Ad arg0) {
		
	}

	@Override
	public void onReceiveAd(Ad arg0) {
		
	}
	
	
}
