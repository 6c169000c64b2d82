// Stand-in for the login module's sign-in screen (route /login_register/login), a module outside
// this program: it takes a user id, keeps it as the session and restarts the start.
package com.miriria.module_login_register.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.base.app.core.SessionManager;
import com.selrono.quatro.activity.QSplashActivity;

public class LoginActivity extends Activity {

    public EditText userIdEdit;
    public Button signInButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        userIdEdit = new EditText(this);
        userIdEdit.setHint("User id");
        userIdEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        layout.addView(userIdEdit);

        signInButton = new Button(this);
        signInButton.setText("Sign in");
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
        layout.addView(signInButton);
        setContentView(layout);
    }

    /** An entry that is not a number is ignored. */
    private void signIn() {
        long userId;
        try {
            userId = Long.parseLong(userIdEdit.getText().toString().trim());
        } catch (NumberFormatException e) {
            return;
        }
        SessionManager.getInstance().setUserId(userId);
        startActivity(new Intent(this, QSplashActivity.class));
        finish();
    }
}
