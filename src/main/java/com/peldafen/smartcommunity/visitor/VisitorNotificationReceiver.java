/*
 * Turns a user's action on a visitor-authorization notification into a status update on the
 * server. onReceive reads the logged-in person and facility from the session, and the visit id,
 * action and notification id from the intent. It builds an UPDATEVISITSTATUS request and hands it
 * to AsyncTaskRunnerAct on the thread pool. goAsync keeps the broadcast alive while the POST runs,
 * and the task's onPostExecute finishes it. The notification is cancelled and
 * MediaPlayerPlayingService stopped right after the task starts, without waiting for the reply.
 */
package com.peldafen.smartcommunity.visitor;
import com.peldafen.smartcommunity.BuildConfig;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.HttpReturnObject;
import com.peldafen.smartcommunity.utils.MediaPlayerPlayingService;
import com.peldafen.smartcommunity.utils.SessionCreator;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

public class VisitorNotificationReceiver extends BroadcastReceiver {

    protected static final String TAG = "VisitorReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        SessionCreator session = new SessionCreator(context.getApplicationContext());
        // The session map supplies LOGINPERSON_CODE and FACILITY_CODE. The login person is used as
        // login, target and host person.
        HashMap<String, String> user = session.getUserDetails();

         String loginPersonCode = user.get("LOGINPERSON_CODE");
         String facilityCode = user.get("FACILITY_CODE");

        Bundle extras = intent.getExtras();
        String visitid = extras.getString("visitid");
        String visitstatus = extras.getString("action");

        // A missing notificationid reads as 0, and 0 is then the id cancelled below.
        int iNotificationId = extras.getInt("notificationid");

        Toast.makeText(context, "VisitId : " + visitid + " is " + visitstatus, Toast.LENGTH_SHORT).show();
        System.out.println("VisitId : " + visitid + " is " + visitstatus + " : iNotificationId : " + iNotificationId);

        Date date = new Date();
        String sCallProcessName = "PROCESSUSERRESPONSE";
        String sDateTime = null;

        try {
            // Timestamp of the user's response, in day/month/year 24-hour form, sent as entrydate.
            SimpleDateFormat sdfTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US);
            sDateTime = sdfTime.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        sCallProcessName = BuildConfig.SERVER_URL + "managevisitor.do?action=" + sCallProcessName +
                "&facilitycode=" + facilityCode +
                "&loginpersoncode=" + loginPersonCode +
                "&targetpersoncode=" + loginPersonCode;

         // The inner object is stored under submitdata through toString. The body therefore
         // carries submitdata as a JSON-encoded string value rather than a nested object.
         final JSONObject objAddMissing = new JSONObject();
        final JSONObject submitObject = new JSONObject();

        try {
            submitObject.put("hostpersoncode", loginPersonCode);
            submitObject.put("menuoption", "UPDATEVISITSTATUS");
            submitObject.put("facilityvisitid", visitid);
            submitObject.put("entrydate", sDateTime);

            // The notification's action string is sent unchanged as the authorization status.
            submitObject.put("authorizationstatus", visitstatus);
            objAddMissing.put("submitdata", submitObject.toString());

            // goAsync must be called inside onReceive. It lets the receiver return while the
            // request runs, and the returned PendingResult must later be finished, which
            // onPostExecute does.
            BroadcastReceiver.PendingResult pendingResult = goAsync();

             AsyncTaskRunnerAct asyncTaskRunnerAct = new AsyncTaskRunnerAct(context, pendingResult, 1012, iNotificationId);
            // The thread-pool executor keeps this request from queuing behind other AsyncTasks on
            // the default serial executor. The arguments are the URL and the body.
            asyncTaskRunnerAct.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, sCallProcessName, objAddMissing.toString());

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Cancels using the visitor-authorization channel string as the tag together with the
            // notification id. It removes only a notification posted with that same tag and id.
            notificationManager.cancel(context.getString(R.string.NOTIFICATION_CHANNEL_VISITOR_AUTHORIZATION), iNotificationId);

        } catch (Exception ex) {

             // If building or starting the request fails, the error text is toasted, and the
             // return skips stopping the media service.
             ex.printStackTrace();
             Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
             return;
        }

        try {
            // The service is stopped only after the request has been started; failures here are
            // ignored.
            Intent mediaPlayerPlayingIntent = new Intent(context, MediaPlayerPlayingService.class);
            context.stopService(mediaPlayerPlayingIntent);
        }catch(Exception ex) {

        }
    }

    /**
     * Posts one JSON body to a URL and collects the reply text into an HttpReturnObject. The
     * connection and streams are kept in fields so onCancelled can close them.
     */
    protected class AsyncTaskRunnerAct extends AsyncTask<String, String, HttpReturnObject> {

        int processNumber;
        HttpReturnObject returnObject;
        URL uUrl = null;
        HttpURLConnection httpCon = null;
        OutputStream outStream = null;
        BufferedReader bufferReader = null;
        int iNotificationId;
        BroadcastReceiver.PendingResult pendingResult;
        Context context;

        public AsyncTaskRunnerAct(Context context, BroadcastReceiver.PendingResult pendingResult, int processNumber, int iNotificationId) {
            this.iNotificationId = iNotificationId;
            this.pendingResult = pendingResult;
            this.context = context;
            this.processNumber = processNumber;
        }

        @Override
        protected void onCancelled(HttpReturnObject result) {
            // Releases whatever connection and streams are open. The first close that throws skips
            // the rest, and the fields are cleared either way.
            Log.d(TAG, "onCancelled called ... running ");
            try {
                bufferReader.close();
                outStream.close();
                httpCon.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                bufferReader = null;
                outStream = null;
                httpCon = null;
                uUrl = null;
            }
        }

        @Override
        protected void onPreExecute() {

            // Runs on the main thread before doInBackground, so returnObject exists, with its
            // process number set, before the background work fills it.
            returnObject = new HttpReturnObject();
            returnObject.setProcessNumber(processNumber);
        }

        @Override
        protected HttpReturnObject doInBackground(String... params) {

            // params[0] is the URL; params[1], when present and non-empty, is the body.
            String urlToConnect = params[0];
            Log.d(TAG, urlToConnect);

            try {
                uUrl = new URL(urlToConnect);

                // The connection is wrapped by Firebase Performance Monitoring so the request is
                // recorded as network traffic.
                httpCon = (HttpURLConnection) FirebasePerfUrlConnection.instrument(uUrl.openConnection());

                httpCon.setDoOutput(true);
                httpCon.setDoInput(true);
                httpCon.setUseCaches(false);
                httpCon.setRequestMethod("POST");
                httpCon.setRequestProperty("Content-Type", "application/json; charset=UTF-8");

                outStream = httpCon.getOutputStream();

                String sJsonStringToSend = null;

                if (params.length == 2) {
                    if (!params[1].equals("")) {
                        sJsonStringToSend = params[1];
                    }
                }

                // With no body given, a fixed placeholder submitdata object is sent so the POST is
                // never empty.
                if (sJsonStringToSend != null) {
                    Log.d(TAG, "****************************** " + sJsonStringToSend + "**************");
                    outStream.write(sJsonStringToSend.getBytes());
                } else {
                    Log.d(TAG, "****************************** " + "{ \"submitdata\": {\"smartcommunity\":  \"smartcommunity\"}}" + "**************");
                    outStream.write("{ \"submitdata\": {\"smartcommunity\":  \"smartcommunity\"}}".getBytes());
                }

                outStream.flush();
                // Read the response from server of the service end //

                bufferReader = new BufferedReader(new InputStreamReader(httpCon.getInputStream()));
                try {
                    // A fresh StringBuilder holds the reply. Lines are appended without
                    // separators, so a two-line reply comes back as one line.
                    returnObject.setStringBuilder(new StringBuilder());
                } catch (IllegalArgumentException f) {
                    f.printStackTrace();
                }
                String sResponseString;
                Log.d(TAG, "Output from Server .... \n");

                while ((sResponseString = bufferReader.readLine()) != null) {
                    returnObject.getStringBuilder().append(sResponseString);
                    Log.d(TAG, sResponseString);
                }
                bufferReader.close();
                outStream.close();
                httpCon.disconnect();

            } catch (Exception e) {
                // On any error, each resource is closed in its own try so that one failing close
                // does not stop the others, and the result is FAIL.
                e.printStackTrace();
                try {
                    if (bufferReader != null) bufferReader.close();
                } catch (Exception ignored) {
                }
                try {
                    if (outStream != null) outStream.close();
                } catch (Exception ignored) {
                }
                if (httpCon != null) httpCon.disconnect();
                Log.d(TAG, "Error while inserting data!!");
                returnObject.setProcessResult("FAIL");
                return returnObject;
            } finally {
                // The finally block runs on both paths, including before the return in the catch,
                // so the fields never keep a closed connection.
                bufferReader = null;
                outStream = null;
                httpCon = null;
                uUrl = null;
            }

            // Reached only when the whole exchange completed. For HttpURLConnection, HTTP error
            // statuses usually surface as an exception from getInputStream and end up as FAIL.
            returnObject.setProcessResult("SUCCESS");
            return returnObject;

        }


        @Override
        protected void onPostExecute(HttpReturnObject result) {

            // The result is not inspected. Finishing the pending broadcast is the only work done
            // here, and it must happen exactly once for the goAsync call.
            Log.d(TAG, "onPostExecute called ... running ");

            pendingResult.finish();
        }

        @Override
        protected void onProgressUpdate(String... values) {
        }
    }
}
