package tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.mivalin.meldevel.R

/**
 * The tutorial that MainActivity shows over its content after registration. Its start button
 * removes it and then runs [onFinish].
 */
class TutorialFragment : Fragment() {

    var onFinish: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_tutorial, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.tutorial_finish_button).setOnClickListener {
            parentFragmentManager.beginTransaction().remove(this).commit()
            onFinish()
        }
    }
}
