/*
 * Builds the rows of an expandable session-detail list and answers callbacks from the views it
 * creates. For each child row, getChildView picks a view by the row's type and fills it from the
 * data source's TableData, the agenda and maps tables, the user profile and the app-wide defines.
 * Row types it does not handle go to the base adapter. The description view and the near-me check
 * are kept in fields, so they are built once and reused across calls. The callback methods launch
 * URNs, finish the activity, or post work to the UI thread through the host activity.
 */
package com.norbera.common.Adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import com.norbera.common.ActivityIndicatorInterface;
import com.norbera.common.App;
import com.norbera.common.BaseEPWebView2Interface;
import com.norbera.common.Data.AgendaData;
import com.norbera.common.Data.MapsData;
import com.norbera.common.Data.MediaData;
import com.norbera.common.Data.SpeakerData;
import com.norbera.common.Data.TableData;
import com.norbera.common.DataSources.EPDetailDataSource;
import com.norbera.common.Defines.DefinesDescriptionView;
import com.norbera.common.Defines.DefinesDetailButtonsView;
import com.norbera.common.Defines.DefinesHandoutView;
import com.norbera.common.Defines.DefinesMessageItemView;
import com.norbera.common.Defines.DefinesTimeLocCellView;
import com.norbera.common.Defines.DefinesTitleView;
import com.norbera.common.EPWebView2;
import com.norbera.common.NorbeRaLaunchFactory;
import com.norbera.common.LaunchInterface;
import com.norbera.common.R;
import com.norbera.common.SessionDetailActivity;
import com.norbera.common.Table.AgendaTable;
import com.norbera.common.Table.MapsTable;
import com.norbera.common.ToastHandler;
import com.norbera.common.UserProfileHelper;
import com.norbera.common.Utils.EPUtility;
import com.norbera.common.View.CommentItemView;
import com.norbera.common.View.EPItemViews;
import com.norbera.common.View.SpeakerItemView;
import com.norbera.common.View.TrackBannerItemView;
import com.norbera.common.XmlData.AdData;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class EPDetailAdapter extends EPExpListAdapter implements DefinesMessageItemView.DefinesMessageItemViewHandler, BaseEPWebView2Interface, ActivityIndicatorInterface, ToastHandler, LaunchInterface, DefinesDetailButtonsView.DefinesDetailButtonsViewHandler {

    private final static String TAG = "EPDetailAdapter";
	/**
	 * Detail id and table come from the data source in the constructor; the description cases join
	 * them as "table:id" to look up a cached description.
	 */
	protected String mTid = "";
	protected String mTable = "";
    /**
     * Near-me availability is worked out on the first handout row that has a known map location,
     * then reused for all later rows of this adapter.
     */
    boolean bCheckedNearMe = false;
    boolean bNearMeAvailable = false;
    /**
     * Kept across getChildView calls, so the description row is constructed only once even when
     * the list rebuilds it.
     */
    public DefinesDescriptionView descriptionView = null;

	public EPDetailAdapter(Activity a, EPDetailDataSource datasource) {
		super(a, datasource);
		mTid = datasource.getDetailId();
		mTable = datasource.getDetailTable();
	}
	
	@Override
	public boolean UseWidget(String key) {
		return true;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,	int position, long id) {
		return false;
	}

	@Override
	public void showContextMenu(int index) {
	}
	
	@Override
	public View getChildView(int group, int child, boolean isLastChild, View view, ViewGroup parent) {
		
		// Each case casts td to the class its row type expects (AgendaData, MediaData or
		// SpeakerData), so the data source must supply matching objects for each type.
		EPItemViews.TYPE itemViewType = getChildEnum(group, child);
		TableData td = mDataSource.getTableData(group, child);
		AgendaTable at = (AgendaTable)App.data().getTable("agenda");
		String id = "";
		switch (itemViewType) {
		case SESSION_BANNER_SUBSESSION:
			// The header joins the subsession define and the parent session's title; with define
			// "Part of" and parent "Keynote" it reads "Part of | Keynote".
			String bannerHeader = App.data().defines().EP_SUBSESSION_TITLE + " | "; 
			AgendaData ad = new AgendaData();
			at.GetTableDataMainOnly(((AgendaData) td).GetParentId(),ad);
			bannerHeader = bannerHeader + ad.GetTitle();
			view = new TrackBannerItemView(mContext, bannerHeader, "#444444", "#B3FFFFFF", false);
			break;
		case SESSION_BANNER_TRACK:
			String category = ((AgendaData)td).GetCategory();
			// A null or empty category yields an empty FrameLayout, so no banner is shown.
			if (category == null || category.equals("")) {
				view = new FrameLayout(mContext);
			} else {
				String color = EPUtility.getTrackColor(category);
				if (color == null) {
					// Gray is used when the category has no track color.
					color = "#888888";
				}
				view = new TrackBannerItemView(mContext,category,color, "#B3FFFFFF", false);
			}
			break;
		case DETAIL_AD:
			AdData adData = new AdData(this);
			// The request URL is the domain followed by the AD_URL define, and the ad XML is read
			// right after Request returns.
			adData.Request(App.data().defines().getDomain() + App.data().getDefine("AD_URL"));
			String adXml = AdData.GetAdXml(adData);
			view = createAdView(mContext, adXml);
			break;
		case MEDIA_AD:
			view = createBannerView(mContext, (MediaData)td);
			break;
		case SESSION_DETAIL_TITLE:
			DefinesTitleView dtv = new DefinesTitleView();
			dtv.SetTitle(td.GetTitle());
			dtv.SetGravity(Gravity.CENTER);
			// Start and end padding come from dimension resources; top and bottom are fixed at
			// 30dp.
			dtv.setPaddingRelative((int)mContext.getResources().getDimension(R.dimen.StandardStartPadding), EPUtility.DP(30), (int)mContext.getResources().getDimension(R.dimen.StandardEndPadding), EPUtility.DP(30));
			dtv.SetTextColor(Color.BLACK);
			dtv.SetTextSize(22);
			dtv.SetTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
			view = dtv.BuildView(mContext);
			break;
		case SESSION_DETAIL_BUTTONS:
			id = mDataSource.getId(group, child);
			AgendaData agendaData = (AgendaData)td;
			String color = EPUtility.getTrackColor(agendaData.GetCategory());

			// Parallel lists: each button adds one entry to all three, so index i names one
			// button, its image and its state (1 on, 0 off).
			ArrayList<String> names = new ArrayList<String>();
			ArrayList<String> images = new ArrayList<String>();
			ArrayList<Integer> values = new ArrayList<Integer>();

			// The schedule button needs the button not hidden and a session date; value 1 means
			// the session is already scheduled.
			if (!App.data().defines().EP_HIDE_SCHEDULE_BUTTON && agendaData.GetDate().length() > 0) {
				images.add("btn-schedule");
				names.add("schedule");
				if (SessionDetailActivity.ScheduleSessionExists(id))
					values.add(1);
				else
					values.add(0);
			}

			if (!App.data().defines().EP_HIDE_ALL_NOTE_HANDOUTS) {
				images.add("btn-notes");
				names.add("notes");
				// A note whose text equals "" counts as no note and gives state 0.
				if (UserProfileHelper.noteGet("agenda", id).equals(""))
					values.add(0);
				else
					values.add(1);
			}

			if (App.data().getDefine("EP_CREDIT_TRACKING_ENABLED").equals("true")) {
				String field = App.data().getDefine("EP_CREDIT_META_FIELD");
				ArrayList<String> indexVec = new ArrayList<String>();
				at.GetIndexList(agendaData.GetId(), field, indexVec);

				// Credits appear only if the first index value for the configured field is
				// non-empty; ["1.5"] adds the button, while [] or [""] do not.
				if (indexVec.size() > 0 && indexVec.get(0).length() > 0) {
					images.add("btn-credits");
					names.add("credit");

					if (SessionDetailActivity.CreditSessionExists(id))
						values.add(1);
					else
						values.add(0);
				}
			}

			DefinesDetailButtonsView detailButton = new DefinesDetailButtonsView(this, color);
			detailButton.SetImageArray(
					images, names, values);
			view = detailButton.BuildView(mContext);
			break;
		case SESSION_DETAIL_TIME_LOC:
			DefinesTimeLocCellView dTimeLocCell = new DefinesTimeLocCellView();
			AgendaData ad2 = (AgendaData)td;
			String location = ad2.GetLocation();
			String start = "";
			String stop = "";
			String day;
			// Undated sessions keep empty start, stop and day strings instead of formatting them.
			if (ad2.GetDate().length() > 0) {
				start = EPUtility.GetLocalizedTime2(ad2.GetStart());
				stop = EPUtility.GetLocalizedTime2(ad2.GetStop());
				day = EPUtility.ConvertDateToDayOfWeekPlusShortDate(ad2.GetDate());
			} else {
				day = "";
			}
			String sessionNum = ad2.GetSessionNum();
			// Parameters are set only when both location and session number are non-null;
			// otherwise the cell is built without them.
			if (location != null && sessionNum != null) {
				dTimeLocCell.SetParameters(start, stop, ad2.GetDate(), day, location, sessionNum, this, null, null);
			}
			
			view = dTimeLocCell.BuildView(mContext);
			break;
		case SESSION_DETAIL_DESCRIPTION:
			// The description text is set only on first creation, so later calls keep the first
			// text.
			if (descriptionView == null) {
				Log.d(TAG,"creating new descriptionView");
				descriptionView = new DefinesDescriptionView(mTable,mTid,this);
				descriptionView.SetDescription(td.GetDesc());
			}
			// With no cached description under "table:id", BuildNewView is used; otherwise
			// BuildView uses the cached one.
			if (App.data().getDesc(mTable + ":" + mTid) == null) {
				Log.d(TAG,"building new view");
				view = descriptionView.BuildNewView(mContext);
			} else {
				Log.d(TAG,"building cached view");
				view = descriptionView.BuildView(mContext);
			}
			
			break;
 
		
		case SPEAKER: 
			// createView may reuse the recycled view; its holder is read back from the tag.
			view = SpeakerItemView.ViewHolder.createView(mContext, view, false);
			SpeakerItemView.ViewHolder speakerCellViewHolder = (SpeakerItemView.ViewHolder)view.getTag();
            speakerCellViewHolder.fill(mContext, "speakers", (SpeakerData) td);
			break;
			
		case SESSION_DETAIL_HANDOUT:
			DefinesHandoutView viewHandouts = new DefinesHandoutView(this);
			int padding = EPUtility.DP(10);
			viewHandouts.setPaddingRelative(0,padding,0,padding);
	        String hid = mDataSource.getId(group, child);
	    	AgendaData d = (AgendaData) td;
	    	String backgroundColor = EPUtility.getTrackColor(d.GetCategory());
	    	// Blue is the fallback when the track color is null or empty.
	    	if (backgroundColor == null || backgroundColor.length() == 0)
	    		backgroundColor = "#1a80b6";
	    	if (!App.data().defines().EP_HIDE_ALL_LIKE_HANDOUTS) {
	    		// Like state is 1 when the user has already liked this session id.
	    		if (UserProfileHelper.itemExists("agenda", "like", hid))
	    			viewHandouts.AddLike(true, 1);
	    		else
	    			viewHandouts.AddLike(true, 0);
	    	}
    		
    		MapsData mapsData = new MapsData();
            MapsTable mapsTable = (MapsTable) App.data().getTable("maps");
    		String mapId = d.GetLocation();
    		// A null location returns a bare View at once, discarding the handout buttons already
    		// added.
    		if (mapId == null) {
    			view = new View(mContext);
    			return view;
    		}
    		// foundMapLocation is a field, not a local, so it holds the result for the last
    		// handout row built.
    		foundMapLocation = mapsTable.GetTableData(mapId, mapsData);
    		if (mapId != null && !mapId.equals("") && foundMapLocation) {
    			viewHandouts.AddMap(true);
    			if (!bCheckedNearMe) {
	    			ArrayList<TableData> nearMe = new ArrayList<TableData>();
	    			ArrayList<ArrayList<String>> sec = new ArrayList<ArrayList<String>>();
	    			// Only whether sec is non-empty is kept; both lists are cleared once the flag
	    			// is stored.
	    			EPUtility.getNearMeList(d, nearMe, sec);
	    			bNearMeAvailable = sec.size() > 0;
	    			nearMe.clear();
	    			sec.clear();
	    			bCheckedNearMe = true;
    			}
    		}
    		// Near Me needs the define not set to hide it, a non-empty map id found in the maps
    		// table, and a non-empty near-me result.
    		if (!App.data().defines().EP_HIDE_NEAR_ME)
	    		if (mapId != null && !mapId.equals("") && foundMapLocation) {
	    			if (bNearMeAvailable) {
	    				viewHandouts.AddNearMe(bNearMeAvailable);
	    			}
	    		}
    		if (App.data().getDefine("SHARE_HANDOUT_OPTION_ENABLED").equals("true")) {
    			viewHandouts.AddShare(true,0);
            }
    		// Comments need the chat widget define set to "true" and the session chat define
    		// holding any value other than "false".
    		if (App.data().getDefine("EP_WIDGET_CHAT").equals("true") && !App.data().getDefine("EP_CHAT_SESSIONS_ENABLED").equals("false")) {
    			viewHandouts.AddComment(true, true);
    		}
    		view = viewHandouts.BuildView(mContext);
    		// The button color is applied after BuildView creates the buttons.
    		viewHandouts.SetBtnBackgroundColor(backgroundColor);
			break;
		case COMMENT_NEW:
				view = CommentItemView.ViewHolder.CreateView(mContext, view);
				CommentItemView.ViewHolder cViewHolder = (CommentItemView.ViewHolder)view.getTag();
				// The comment row is filled with an empty name and null data, giving a blank
				// entry.
				cViewHolder.fill(mContext, "", null);
			break;
	
		default:
			// Every other row type is built by the base adapter.
			view = super.getChildView(group, child, isLastChild, view, parent);
			break;
		}
		return view;
	}
	
	@Override
	public void onProfileImageClick(int row) {
		// Forwards to onMessageItemClick, which does nothing here unless a subclass overrides it.
		onMessageItemClick(row);
	}

	@Override
	public EPWebView2 GetWebView() {
		return null;
	}

	@Override
	public boolean onChildClick(ExpandableListView l, View v, int group,	int child, long id) {
		return false;
	}

	@Override
	public void HeightUpdated(int newHeight) {
		
	}

	@Override
	public void onContentLoadFinished(WebView webView, String view) {
		
	}

	@Override
	public View getGroupView(int position, boolean isExpanded, View convertView, ViewGroup parent) {
		return null;
	}

	@Override
	public void onMessageItemClick(int position) {
	}

	@Override
	public boolean HashCodeReplace(HashMap<String, String> hashed,
			ArrayList<String> keys, ArrayList<String> values) {
		// Delegates to dataMgr and returns true whatever that call does.
		dataMgr.HashCodeReplace(hashed, keys, values);
		return true;
	}

	@Override
	public boolean Launch(String URN) {
		// The URN is resolved by the launch factory against the host activity, and its result is
		// returned.
		return NorbeRaLaunchFactory.LaunchURN(mActivity, URN);
	}

	@Override
	public void Close() {
		mActivity.finish();
	}

	@Override
	public void executeOnUIThread(Runnable r) {
		// runOnUiThread runs r immediately when already on the UI thread; otherwise it queues r
		// there.
		mActivity.runOnUiThread(r);
	}
	
}
