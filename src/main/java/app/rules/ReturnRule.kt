package app.rules

import app.descriptors.FunctionInfo
import app.descriptorutil.BuiltInsLookup
import app.rulesupport.RuleExplanations

/** Passes when the function's return type equals the type that [expectedType] picks from the built-ins. */
abstract class ReturnRule(name: String, val expectedType: (Any) -> Any?) : Rule {
  override val description: String = "must return $name"

  /**
   * The expected type is looked up from the built-ins of this function each time, then compared
   * with ==.
   */
  override fun matches(function: FunctionInfo): Boolean =
    function.returnType == expectedType(BuiltInsLookup.of(function))

  override fun explain(function: FunctionInfo): String = RuleExplanations.explain(this, function)
}
