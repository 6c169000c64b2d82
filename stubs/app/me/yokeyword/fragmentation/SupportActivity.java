// Stand-in for Fragmentation's SupportActivity (the library is not served): an AppCompatActivity
// with no members of its own.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain AppCompatActivity behaviour; the real class hands back presses to its delegate.
 */
public class SupportActivity extends AppCompatActivity {
}
