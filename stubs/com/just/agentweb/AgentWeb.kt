// Stand-in for AgentWeb (com.just.agentweb), not served here: only named as a type by the project.
package com.just.agentweb

class AgentWeb private constructor()
