/*
 * Collects a subject count (1 to 20) and six grade marks (1 to 100) plus five option checkboxes,
 * restores them from shared preferences, validates them and saves them before starting
 * MarkActivity. onCreate registers two permission launchers, binds the views, reloads saved text
 * only when a network is active, restores checkbox flags and then attaches listeners. Permission
 * outcomes from the multi-permission launcher and from request code 10 both end in
 * validateAndProceed on success or the "Enable" snackbar on denial. The same preference keys are
 * read in onCreate and written in saveAndOpenMarkActivity, so they must stay in step.
 */
package com.telrevo.reportcardmaker

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import prefs.PrefsStore
import com.google.android.material.snackbar.Snackbar
import app.listeners.ButtonClickListener
import app.listeners.CheckChangeListener
import app.listeners.DialogButtonListener
import app.listeners.PermissionResultCallback

class MainActivity : AppCompatActivity() {

    // Shared Preferences
    var prefs: SharedPreferences? = null
    /**
     * One editor is created in onCreate and reused for every save; nothing is written until apply
     * is called.
     */
    var prefsEditor: SharedPreferences.Editor? = null


    // EditTexts and Buttons
    var subjectCount: EditText? = null
    var markAA: EditText? = null
    var markA: EditText? = null
    var markB: EditText? = null
    var markC: EditText? = null
    var markD: EditText? = null
    var markE: EditText? = null
    lateinit var btnNxt: Button

    // Animation
    lateinit var fadeIn: Animation

    // CheckBoxes
    var attendCheckBox: CheckBox? = null
    @JvmField var bcCheckBox: CheckBox? = null
    @JvmField var wcCheckBox: CheckBox? = null
    @JvmField var ycCheckBox: CheckBox? = null
    @JvmField var vcCheckBox: CheckBox? = null

    // Checkbox states
    @JvmField var attendChecked = false
    /**
     * These flags, not the checkboxes' own isChecked, are what saveAndOpenMarkActivity persists,
     * so they must track the boxes for the saved state to be right.
     */
    @JvmField var bcChecked = false
    @JvmField var wcChecked = false
    @JvmField var vcChecked = false
    @JvmField var ycChecked = false

    // Permission Launcher (using registerForActivityResult)
    lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Single-permission requests report to PermissionResultCallback.onActivityResult rather than
     * to a lambda here.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<String>

    // Constants
    companion object {
        const val DEFAULT_INT = 0

        // Check Internet Connectivity
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            // Only the currently active network is checked; with none active,
            // getNetworkCapabilities yields null and the result is false. NET_CAPABILITY_INTERNET
            // means the network claims internet access, not that it was verified.
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // If any requested permission is denied, a toast and the snackbar appear; otherwise
        // validation runs. An empty result map makes any() false, so it also goes to validation.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
        { result ->

            if (result.values.any { !it }) {
                // At least one permission denied, ask again
                Toast.makeText(this, "Storage permission is required to save the Report Card.", Toast.LENGTH_SHORT).show()
                showStoragePermissionSnackbar()
            }else{
                validateAndProceed()
            }
        }

        activityResultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this)::onActivityResult)

        // Initialize UI components
        subjectCount = findViewById(R.id.sub_name)
        markAA = findViewById(R.id.num_aa)
        markA = findViewById(R.id.num_a)
        markB = findViewById(R.id.num_b)
        markC = findViewById(R.id.num_c)
        markD = findViewById(R.id.num_d)
        markE = findViewById(R.id.num_e)
        btnNxt = findViewById(R.id.btn_nxt)
        attendCheckBox = findViewById(R.id.ch_attend)
        bcCheckBox = findViewById(R.id.check_bc)
        ycCheckBox = findViewById(R.id.check_yc)
        vcCheckBox = findViewById(R.id.check_vc)
        wcCheckBox = findViewById(R.id.check_wc)

        // Initialize Shared Preferences and Editor
        prefs = getSharedPreferences("ExamReportCardMaker", MODE_PRIVATE)
        prefsEditor = prefs!!.edit()

        // Check for network connectivity
        if (!isNetworkAvailable(this)) {
            // When offline the saved text is not loaded and the fields keep their layout contents,
            // but the checkbox restore below still runs.
            showNoInternetDialog()
        } else {
            // Load saved data from Shared Preferences
            val tempNos = prefs!!.getString("NOS", "")
            val tempAa = prefs!!.getString("AA", "")
            val tempA = prefs!!.getString("A", "")
            val tempB = prefs!!.getString("B", "")
            val tempC = prefs!!.getString("C", "")
            val tempD = prefs!!.getString("D", "")
            val tempE = prefs!!.getString("E", "")

            subjectCount!!.setText(tempNos)
            markAA!!.setText(tempAa)
            markA!!.setText(tempA)
            markB!!.setText(tempB)
            markC!!.setText(tempC)
            markD!!.setText(tempD)
            markE!!.setText(tempE)
        }

            // Restore checkbox states
            attendChecked = prefs!!.getBoolean("isAttend", true)
            bcChecked = prefs!!.getBoolean("isBc", false)
            ycChecked = prefs!!.getBoolean("isYc", false)
            wcChecked = prefs!!.getBoolean("isWc", true)
            vcChecked = prefs!!.getBoolean("isVc", false)

            // The boxes are set before listeners are attached, so restoring them does not fire
            // CheckChangeListener.
            attendCheckBox!!.isChecked = attendChecked
            bcCheckBox!!.isChecked = bcChecked
            ycCheckBox!!.isChecked = ycChecked
            wcCheckBox!!.isChecked = wcChecked
            vcCheckBox!!.isChecked = vcChecked

            // fadeIn is lateinit and read in validateAndProceed, so it must be loaded before any
            // path can reach validation.
            fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in)



        // Set up listeners
        btnNxt.setOnClickListener(ButtonClickListener(this,0))
        attendCheckBox!!.setOnCheckedChangeListener(CheckChangeListener(this,0))
        bcCheckBox!!.setOnCheckedChangeListener(CheckChangeListener(this,1))
        ycCheckBox!!.setOnCheckedChangeListener(CheckChangeListener(this,2))
        vcCheckBox!!.setOnCheckedChangeListener(CheckChangeListener(this,3))
        wcCheckBox!!.setOnCheckedChangeListener(CheckChangeListener(this,4))
    }


    fun validateAndProceed() {
        try {
            // Check if all fields are filled and values are within range
            val nos = subjectCount!!.text.toString()
            val valueAa = markAA!!.text.toString()
            val valueA = markA!!.text.toString()
            val valueB = markB!!.text.toString()
            val valueC = markC!!.text.toString()
            val valueD = markD!!.text.toString()
            val valueE = markE!!.text.toString()

            // The first failing field in top-to-bottom order wins, gets an error message and
            // receives focus. Example: nos "5" and valueAa "0" passes the first branch and fails
            // the second, so markAA is flagged. Non-numeric or out-of-Int text makes toInt throw,
            // which the catch below handles.
            val  fieldToFocus : View = when {

                nos.isEmpty() || nos.toInt() < 1 || nos.toInt() > 20 -> {

                    subjectCount!!.error = "Enter value between 1 to 20"
                    subjectCount!!
                }
                valueAa.isEmpty() || valueAa.toInt() <= 0 || valueAa.toInt() > 100 -> {

                    markAA!!.error = "Enter value between 1 to 100"
                    markAA!!
                }
                valueA.isEmpty() || valueA.toInt() <= 0 || valueA.toInt() > 100 -> {

                    markA!!.error = "Enter value between 1 to 100"
                    markA!!
                }
                valueB.isEmpty() || valueB.toInt() <= 0 || valueB.toInt() > 100 -> {

                    markB!!.error = "Enter value between 1 to 100"
                    markB!!
                }
                valueC.isEmpty() || valueC.toInt() <= 0 || valueC.toInt() > 100 -> {

                    markC!!.error = "Enter value between 1 to 100"
                    markC!!
                }
                valueD.isEmpty() || valueD.toInt() <= 0 || valueD.toInt() > 100 -> {

                    markD!!.error = "Enter value between 1 to 100"
                    markD!!
                }
                valueE.isEmpty() || valueE.toInt() <= 0 || valueE.toInt() > 100 -> {

                    markE!!.error = "Enter value between 1 to 100"
                    markE!!
                }
                else -> {

                    // All validations passed
                    Toast.makeText(this, "Generating ...", Toast.LENGTH_LONG).show()

                    // Start animation
                    btnNxt.startAnimation(fadeIn)

                    saveAndOpenMarkActivity()
                    // The success branch returns so it needs no View to yield, and focus is not
                    // moved.
                    return
                }
            }
            fieldToFocus.requestFocus()
        } catch(e: Exception) {
            // Any exception, including NumberFormatException from toInt, ends here with a generic
            // toast, so no field error or focus change is shown.
            Log.e("MainActivity", "isValid() exception occurred : $e...", e)
            Toast.makeText(this, "Something Went Wrong. Please Try Again", Toast.LENGTH_SHORT).show()
        }
    }

    fun saveAndOpenMarkActivity() {

        // Save data to Shared Preferences
        PrefsStore.putText(subjectCount, prefsEditor!!, "NOS")
        PrefsStore.putText(markAA, prefsEditor!!, "AA")
        PrefsStore.putText(markA, prefsEditor!!, "A")
        PrefsStore.putText(markB, prefsEditor!!, "B")
        PrefsStore.putText(markC, prefsEditor!!, "C")
        PrefsStore.putText(markD, prefsEditor!!, "D")
        PrefsStore.putText(markE, prefsEditor!!, "E")

        // Save checkbox states
        prefsEditor!!.putBoolean("isAttend", attendChecked)
        prefsEditor!!.putBoolean("isBc", bcChecked)
        prefsEditor!!.putBoolean("isYc", ycChecked)
        prefsEditor!!.putBoolean("isWc", wcChecked)
        prefsEditor!!.putBoolean("isVc", vcChecked)
        // apply writes in the background, so MarkActivity may start before the data reaches disk,
        // though reads through the same SharedPreferences already see it.
        prefsEditor!!.apply()

        // Open MarkActivity
        val intent = Intent(this, MarkActivity::class.java)
        startActivity(intent)
    }

    fun showNoInternetDialog() {
        AlertDialog.Builder(this).apply {
            setTitle("Internet Connection not Found.")
            setMessage("Try Again...")
            // The dialog cannot be dismissed by back or outside taps; only the OK button, handled
            // by DialogButtonListener(0), closes it.
            setCancelable(false)
            setPositiveButton("OK", DialogButtonListener(0))
            create()
            create().show()
        }
    }

    override fun onBackPressed() {
        // finishAffinity finishes this activity and those below it in the task with the same
        // affinity, so back exits rather than returning to an earlier screen.
        finishAffinity()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 10 is handled; other codes go to super alone.
        if (requestCode == 10) {
            // Check if the permission is denied
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // Permission denied, notify the user and request again
                Toast.makeText(this, "Storage permission is required to save the Report Card.", Toast.LENGTH_SHORT).show()

                showStoragePermissionSnackbar()
            } else {
                validateAndProceed()
            }
        }
    }

    fun showStoragePermissionSnackbar() {

        // Create Snackbar
        val snackbar = Snackbar.make(findViewById(android.R.id.content), "Permission Required", Snackbar.LENGTH_LONG)

        // The action reuses ButtonClickListener with index 1, separate from index 0 used by the
        // next button.
        snackbar.setAction("Enable", ButtonClickListener(this, 1))

        // Set custom color on the action button
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.colorAccent))

        snackbar.show()
    }

}
