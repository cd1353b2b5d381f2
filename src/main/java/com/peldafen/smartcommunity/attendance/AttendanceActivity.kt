/*
 * Hosts the attendance screen by setting the activity_attendance layout, with no logic of its own.
 */
package com.peldafen.smartcommunity.attendance

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.peldafen.smartcommunity.R

class AttendanceActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attendance)
    }
}
