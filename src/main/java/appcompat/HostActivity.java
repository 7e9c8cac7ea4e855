package appcompat;

import androidx.appcompat.app.AppCompatActivity;

/** AndroidX AppCompatActivity under the name the camera dialog's listener holds it by: see h.k_2. */
public abstract class HostActivity extends AppCompatActivity {
}
