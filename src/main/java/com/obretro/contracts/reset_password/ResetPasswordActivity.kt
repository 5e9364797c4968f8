/*
 * Hosts the reset-password flow: on first creation it adds ResetPasswordFragment to its container.
 * It gives fragments openActivity to move to other screens with a chosen slide animation, while
 * back presses use the right-to-left slide.
 */
package com.obretro.contracts.reset_password

import android.content.Intent
import android.os.Bundle
import com.obretro.R
import unnamed.BaseMvpActivity
import unnamed.ResetPasswordActivityBinding

class ResetPasswordActivity : BaseMvpActivity() {

    private lateinit var binding: ResetPasswordActivityBinding

    fun openActivity(activityClass: Class<*>, animate: Boolean) {
        // setFlags replaces any other flags with FLAG_ACTIVITY_CLEAR_TOP, so if the target is
        // already in the task, the activities above it are finished; this activity is not finished
        // here.
        startActivity(
            Intent(this, activityClass)
                .setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
        )

        if (animate) {
            overridePendingTransition(
                R.anim.left_to_right_sliding_1,
                R.anim.left_to_right_sliding
            )
        } else {
            overridePendingTransition(
                R.anim.right_to_left_1,
                R.anim.right_to_left
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so it applies to the transition the back press starts.
        overridePendingTransition(
            R.anim.right_to_left_1,
            R.anim.right_to_left
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ResetPasswordActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The first fragment stays off the back stack, so a back press on it closes this activity.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(binding.fragmentContainer.id, ResetPasswordFragment.newInstance(), "ResetPasswordFragment")
                .commit()
        }
    }
}
