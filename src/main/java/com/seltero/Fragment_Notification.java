package com.seltero;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.seltero.Activity.MyUtils.InternetConnection;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class Fragment_Notification extends Fragment {
    /**
     * Written by the background task and read by the adapter. It is cleared in onPreExecute so a
     * second run does not append duplicates.
     */
    ArrayList<Nitification1> nitification1s = new ArrayList<>();
    ListView notification_list;
    SessionManager sessionManager;
    /**
     * These fields keep the last parsed values. If parsing fails before "status" is read, status
     * keeps its old value, which is null on the first run.
     */
    String status, response, title, date, time, desc;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__notification, container, false);

        InitContent(view);

        sessionManager = new SessionManager(getActivity());

        if (InternetConnection.isNetworkConnected(getActivity())) {
            new NotificationTask().execute();
        } else {
            CustomAlertdialog.createDialog(getActivity(), getString(R.string.no_internet));
        }

        return view;
    }

    private void InitContent(View view) {
        notification_list = view.findViewById(R.id.notification_list);
    }

    class NotificationTask extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The spinner opens before the request and is closed in onPostExecute whatever the
            // outcome.
            Customprogress.showPopupProgressSpinner(getActivity(), true);
            nitification1s.clear();
        }

        @Override
        protected String doInBackground(String... strings) {
            WebRequest webreq = new WebRequest();
            response = webreq.makeWebServiceCall(Allurls.MainURL + "view_notification.php", WebRequest.POST);
            System.out.println("View Notification response >>>>>>>>>>>>>>" + response);

            try {
                // Parsing stops at the first missing key or malformed item. Rows added before that
                // point stay in the list.
                JSONObject jsonObject = new JSONObject(response);
                status = jsonObject.getString("status");
                JSONArray jsonArray = jsonObject.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    title = jsonObject1.getString("title");
                    desc = jsonObject1.getString("description");
                    date = jsonObject1.getString("date");
                    time = jsonObject1.getString("time");

                    Nitification1 nitification1 = new Nitification1();
                    nitification1.setTitle(title);
                    nitification1.setSubtitle(desc);
                    nitification1.setDate(date);
                    nitification1.setTime(time);
                    nitification1s.add(nitification1);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Closed before the status check, so a failed or partial response still removes the
            // spinner.
            Customprogress.showPopupProgressSpinner(getActivity(), false);
            try {
                // The adapter is attached only when status is "success". A null status throws here
                // and is caught, so the list stays without an adapter.
                if (status.equals("success")) {
                    MyArrayAdapter myArrayAdapter = new MyArrayAdapter(getActivity());
                    notification_list.setAdapter(myArrayAdapter);
                }
            }catch(Exception e){
                e.printStackTrace();
            }

        }
    }

    private class MyArrayAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public MyArrayAdapter(FragmentActivity activity) {
            mInflater = LayoutInflater.from(activity);
        }

        @Override
        public int getCount() {
            return nitification1s.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ListContent holder;
            View linearLayout = convertView;

            // Rows are recycled: a new row is inflated and its holder stored as the tag only when
            // no old view is passed in.
            if (convertView == null) {
                linearLayout = mInflater.inflate(R.layout.custome_notification_list, null);
                holder = new ListContent();
                holder.title = (TextView) linearLayout.findViewById(R.id.notification_title);
                holder.subtitle = (TextView) linearLayout.findViewById(R.id.notification_subtitle);
                holder.time = (TextView) linearLayout.findViewById(R.id.notification_time);
                holder.date = (TextView) linearLayout.findViewById(R.id.notification_date);
                linearLayout.setTag(holder);
            } else {
                // view already defined, retrieve view holder
                holder = (ListContent) linearLayout.getTag();
            }

            // An exception while binding is printed and swallowed, so the row keeps whatever texts
            // it had been given before.
            try {
                holder.title.setText(nitification1s.get(position).getTitle());
                holder.subtitle.setText(nitification1s.get(position).getSubtitle());
                holder.date.setText(nitification1s.get(position).getDate());
                holder.time.setText(nitification1s.get(position).getTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return linearLayout;
        }
    }

    static class ListContent {
        TextView title, subtitle, time, date;
    }
}
