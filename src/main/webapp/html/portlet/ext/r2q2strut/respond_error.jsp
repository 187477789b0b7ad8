<p>No response was given: nothing was accepted.</p>
