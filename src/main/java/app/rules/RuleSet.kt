/*
 * Declares the table of operator conventions that a function must meet. Each RuleGroup names an
 * operator, a list of operators or a name pattern, and then the rules to apply. These cover member
 * or extension kind, parameter count or shape, and return type, plus an optional extra rule for
 * set, equals, inc/dec and component functions. Only equals is limited to members, and every other
 * group accepts members or extensions. The list is built once in the companion and is shared by
 * everyone who reads it.
 */
package app.rules

import app.rulebase.RuleCatalog

abstract class RuleSet : RuleCatalog() {
  /**
   * Parameter counts differ by operator: get takes 1, set and getValue take 2, and setValue takes
   * 3, while provideDelegate passes no count to ParameterCountRule. The component entry is the
   * only group built positionally, with null in the first and third slots and the component name
   * pattern in the second.
   */
  companion object {
    /** Rules an operator function has to satisfy, matched by its name, a list of names or a name pattern. */
    @JvmField
    val rules: List<RuleGroup> = listOf(
      RuleGroup(OperatorNames.GET, MemberKindRule.MEMBER_OR_EXTENSION, ParameterCountRule(1)),
      RuleGroup(
        OperatorNames.SET,
        MemberKindRule.MEMBER_OR_EXTENSION,
        ParameterCountRule(2),
        extra = ExtraRule.FOR_SET,
      ),
      RuleGroup(
        OperatorNames.GET_VALUE,
        MemberKindRule.MEMBER_OR_EXTENSION,
        ParameterRule.NO_DEFAULTS_OR_VARARGS,
        ParameterCountRule(2),
        ParameterRule.PROPERTY_PARAMETER,
      ),
      RuleGroup(
        OperatorNames.SET_VALUE,
        MemberKindRule.MEMBER_OR_EXTENSION,
        ParameterRule.NO_DEFAULTS_OR_VARARGS,
        ParameterCountRule(3),
        ParameterRule.PROPERTY_PARAMETER,
      ),
      RuleGroup(
        OperatorNames.PROVIDE_DELEGATE,
        MemberKindRule.MEMBER_OR_EXTENSION,
        ParameterRule.NO_DEFAULTS_OR_VARARGS,
        ParameterCountRule(),
        ParameterRule.PROPERTY_PARAMETER,
      ),
      RuleGroup(OperatorNames.INVOKE, MemberKindRule.MEMBER_OR_EXTENSION),
      RuleGroup(
        OperatorNames.CONTAINS,
        MemberKindRule.MEMBER_OR_EXTENSION,
        ParameterListRule.SINGLE,
        ParameterRule.NO_DEFAULTS_OR_VARARGS,
        ReturnsBooleanRule.instance,
      ),
      RuleGroup(OperatorNames.ITERATOR, MemberKindRule.MEMBER_OR_EXTENSION, ParameterListRule.NONE),
      RuleGroup(OperatorNames.NEXT, MemberKindRule.MEMBER_OR_EXTENSION, ParameterListRule.NONE),
      RuleGroup(
        OperatorNames.HAS_NEXT,
        MemberKindRule.MEMBER_OR_EXTENSION,
        ParameterListRule.NONE,
        ReturnsBooleanRule.instance,
      ),
      RuleGroup(
        OperatorNames.RANGE_TO,
        MemberKindRule.MEMBER_OR_EXTENSION,
        ParameterListRule.SINGLE,
        ParameterRule.NO_DEFAULTS_OR_VARARGS,
      ),
      RuleGroup(
        OperatorNames.RANGE_UNTIL,
        MemberKindRule.MEMBER_OR_EXTENSION,
        ParameterListRule.SINGLE,
        ParameterRule.NO_DEFAULTS_OR_VARARGS,
      ),
      RuleGroup(OperatorNames.EQUALS, MemberKindRule.MEMBER, extra = ExtraRule.FOR_EQUALS),
      RuleGroup(
        OperatorNames.COMPARE_TO,
        MemberKindRule.MEMBER_OR_EXTENSION,
        ReturnsIntRule.instance,
        ParameterListRule.SINGLE,
        ParameterRule.NO_DEFAULTS_OR_VARARGS,
      ),
      RuleGroup(
        OperatorNames.BINARY_OPERATIONS,
        MemberKindRule.MEMBER_OR_EXTENSION,
        ParameterListRule.SINGLE,
        ParameterRule.NO_DEFAULTS_OR_VARARGS,
      ),
      RuleGroup(OperatorNames.UNARY_OPERATIONS, MemberKindRule.MEMBER_OR_EXTENSION, ParameterListRule.NONE),
      RuleGroup(
        listOf(OperatorNames.INC, OperatorNames.DEC),
        MemberKindRule.MEMBER_OR_EXTENSION,
        extra = ExtraRule.FOR_INC_DEC,
      ),
      RuleGroup(
        OperatorNames.ASSIGNMENT_OPERATIONS,
        MemberKindRule.MEMBER_OR_EXTENSION,
        ReturnsUnitRule.instance,
        ParameterListRule.SINGLE,
        ParameterRule.NO_DEFAULTS_OR_VARARGS,
      ),
      RuleGroup(
        null,
        OperatorNames.COMPONENT_REGEX,
        null,
        ExtraRule.FOR_COMPONENTS,
        MemberKindRule.MEMBER_OR_EXTENSION,
        ParameterListRule.NONE,
      ),
    )
  }
}
